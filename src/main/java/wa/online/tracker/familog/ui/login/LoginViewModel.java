package wa.online.tracker.familog.ui.login;

import androidx.lifecycle.ViewModel;

import app.ui2.LoginViewState;

import app.flow.d_2;
import app.flow.m_2;
import app.flow.o_2;

import repository.LoginRepository;

/**
 * state and mutableState are the same object; state only exposes it through the d_2 type.
 */
public final class LoginViewModel extends ViewModel {
    public final LoginRepository repository;
    public final m_2<LoginViewState> mutableState;
    public final d_2<LoginViewState> state;

    public LoginViewModel(LoginRepository repository2) {
        repository = repository2;
        // The screen starts from a LoginViewState built with null and 1.
        mutableState = new o_2<>(
                new LoginViewState(
                null, 1
                )
        );
        state = mutableState;
    }
}
