/*
 * Holds the login screen state as a StateFlow seeded at construction with a LoginViewState built
 * from null and 1, and keeps the LoginRepository it was given.
 */
package wa.online.tracker.familog.ui.login;

import androidx.lifecycle.ViewModel;

import app.login.LoginViewState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.LoginRepository;

/**
 * state and mutableState are the same object; state only exposes it through the StateFlow type.
 */
public final class LoginViewModel extends ViewModel {
    public final LoginRepository repository;
    public final MutableStateFlow<LoginViewState> mutableState;
    public final StateFlow<LoginViewState> state;

    public LoginViewModel(LoginRepository loginRepository) {
        repository = loginRepository;
        // A MutableStateFlow always holds a value, so collectors of state receive this initial
        // state at once.
        mutableState = StateFlowKt.MutableStateFlow(
                new LoginViewState(
                null, 1
                )
        );
        state = mutableState;
    }
}
