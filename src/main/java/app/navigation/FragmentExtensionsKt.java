package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.function.ResultCallback;
import app.function.SuspendFunction2;

import coroutines.context.Continuation;

import fragments.FragmentNavUtils;

import java.util.Iterator;

import results.ResultChecks;

import suspending.CoroutineDebugInfo;
import suspending.SuspendLambdaBase;

import values.UnitValue;

public final class FragmentExtensionsKt {

    /**
     * Registers callback for a result stored under key on the back stack entry for destinationId.
     * The lookup runs inside the lambda given to the fragment's lifecycle scope.
     */
    public static final <T> void getNavigationResult(Fragment fragment,  int destinationId, String key, ResultCallback<? super T, UnitValue> callback) {

        @CoroutineDebugInfo(c = "wa.online.tracker.familog.util.ui.extensions.FragmentExtensionsKt$getNavigationResult$1", f = "FragmentExtensions.kt", l = {}, m = "invokeSuspend")
        final class GetNavigationResultContinuation extends SuspendLambdaBase implements SuspendFunction2 {

            @Override
            public Object invoke(Object scope, Object continuation) {
                Continuation<?> completion = (Continuation<?>) continuation;
                // Each invoke builds a fresh instance through create before running it.
                return ((GetNavigationResultContinuation) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
            }

            public GetNavigationResultContinuation(Fragment fragment, int destinationId, String key, ResultCallback<? super T, UnitValue> callback, Continuation<?> completion) {
                // 2 is the arity, matching invoke(scope, continuation). The constructor's own
                // parameters go unused; the class reads the enclosing method's captured parameters
                // instead.
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<UnitValue> create(Object value, Continuation<?> completion) {
                return (Continuation<UnitValue>) (Continuation) new GetNavigationResultContinuation(fragment, destinationId, key, callback, completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the resumed value is a failure, before any back stack work.
                ResultChecks.throwOnFailure(result);

                NavController controller = FragmentNavUtils.findNavController(fragment);

                // Find the right NavBackStackEntry using the destination ID
                int id = destinationId;
                // Walking from the top means that when destinationId appears more than once, the
                // most recent entry wins.
                Iterator<NavBackStackEntry> iterator = controller.h.descendingIterator();
                NavBackStackEntry navBackStackEntry = null;
                while (iterator.hasNext()) {
                    NavBackStackEntry candidate = iterator.next();
                    if (candidate.i.k == id) {
                        navBackStackEntry = candidate;
                        break;
                    }
                }

                // An id absent from the back stack fails the lambda with IllegalArgumentException
                // rather than silently registering nothing.
                if (navBackStackEntry == null) {
                    throw new IllegalArgumentException("No destination with ID " + id + " is on the NavController's back stack. The current destination is " + controller.c());
                }

                String keyValue = key;
                ResultCallback<? super T, UnitValue> resultCallback = callback;
                NavResultObserver observer = new NavResultObserver(navBackStackEntry, keyValue, resultCallback);

                navBackStackEntry.k.a(observer);

                // Ensure that the observer gets removed when appropriate
                z0_2 manager = (z0_2) fragment.I();
                // The cast throws ClassCastException if I() returns anything but z0_2. The remover
                // gets the same observer instance just passed to k.a.
                manager.e();
                manager.j.a(new DestroyObserverRemover(navBackStackEntry, observer));

                return UnitValue.INSTANCE;
            }
        }

        FragmentNavUtils.getLifecycleScope(fragment).i(new GetNavigationResultContinuation(fragment, destinationId, key, callback, null));
    }

    /**
     * Stores result under key on the nearest entry below the current one that is not a NavGraph.
     * With an empty stack, no such entry or a null handle, nothing is stored.
     */
    public static final <T> void setNavigationResult(Fragment fragment, String key, T result) {
        NavController openController = NavHostFragment.findNavController(fragment);
        NavBackStackEntry openEntry = null;
        Iterator<NavBackStackEntry> iterator = openController.h.descendingIterator();
        // Skip the current entry
        if (iterator.hasNext()) {
            iterator.next();
        }
        while (iterator.hasNext()) {
            NavBackStackEntry next = iterator.next();
            // Graph entries are passed over, so the result always lands on a destination entry.
            if (!(next.i instanceof NavGraph)) {
                openEntry = next;
                break;
            }
        }
        if (openEntry != null) {
            SavedStateHandle savedState = openEntry.b();
            if (savedState != null) {
                savedState.a(key, result);
            }
        }
    }
}
