package splash;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import wa.online.tracker.familog.ui.login.LoginActivity;
import wa.online.tracker.familog.ui.main.MainActivity;

/** Renders the splash state once the view is started: the main screen when a user is stored, else login. */
public final class RenderStateCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashViewState viewState;
    public final SplashFragment fragment;

    public RenderStateCoroutine(SplashViewState viewState, SplashFragment fragment, Continuation<?> continuation) {
        this.viewState = viewState;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        fragment.startActivity(new Intent(fragment.requireContext(),
                viewState.userStored ? MainActivity.class : LoginActivity.class));
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
