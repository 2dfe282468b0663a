package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FragmentExtensionsKt {

    /**
     * Registers callback for a result stored under key on the back stack entry for destinationId.
     * The lookup runs inside the lambda given to the fragment's lifecycle scope.
     */
    public static final <T> void getNavigationResult(Fragment fragment,  int destinationId, String key, Function1<? super T, Unit> callback) {

        @DebugMetadata(c = "wa.online.tracker.familog.util.ui.extensions.FragmentExtensionsKt$getNavigationResult$1", f = "FragmentExtensions.kt", l = {}, m = "invokeSuspend")
        final class GetNavigationResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

            @Override
            public Object invoke(Object scope, Object continuation) {
                Continuation<?> completion = (Continuation<?>) continuation;
                // Each invoke builds a fresh instance through create before running it.
                return ((GetNavigationResultContinuation) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            public GetNavigationResultContinuation(Fragment fragment, int destinationId, String key, Function1<? super T, Unit> callback, Continuation<?> completion) {
                // 2 is the arity, matching invoke(scope, continuation). The constructor's own
                // parameters go unused; the class reads the enclosing method's captured parameters
                // instead.
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new GetNavigationResultContinuation(fragment, destinationId, key, callback, completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the resumed value is a failure, before any back stack work.
                ResultKt.throwOnFailure(result);

                NavController controller = NavHostFragment.findNavController(fragment);

                // Find the right NavBackStackEntry using the destination ID
                // getBackStackEntry walks the back stack from the top.
                // Walking from the top means that when destinationId appears more than once, the
                // most recent entry wins.
                // An id absent from the back stack fails the lambda with IllegalArgumentException
                // rather than silently registering nothing.
                NavBackStackEntry navBackStackEntry = controller.getBackStackEntry(destinationId);

                NavResultObserver observer = new NavResultObserver(navBackStackEntry, key, callback);

                navBackStackEntry.getLifecycle().addObserver(observer);

                // Ensure that the observer gets removed when appropriate
                // The remover gets the same observer instance just added to the entry's lifecycle.
                fragment.getViewLifecycleOwner().getLifecycle().addObserver(new DestroyObserverRemover(navBackStackEntry, observer));

                return Unit.INSTANCE;
            }
        }

        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new GetNavigationResultContinuation(fragment, destinationId, key, callback, null));
    }

    /**
     * Stores result under key on the nearest entry below the current one that is not a NavGraph.
     * With an empty stack, no such entry or a null handle, nothing is stored.
     */
    public static final <T> void setNavigationResult(Fragment fragment, String key, T result) {
        NavController navController = NavHostFragment.findNavController(fragment);
        // Graph entries are passed over, so the result always lands on a destination entry.
        NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
        if (previousEntry != null) {
            SavedStateHandle savedState = previousEntry.getSavedStateHandle();
            if (savedState != null) {
                savedState.set(key, result);
            }
        }
    }
}
