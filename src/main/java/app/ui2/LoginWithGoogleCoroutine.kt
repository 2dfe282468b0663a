package app.ui2

import wa.online.tracker.familog.data.login.LoginResult
import wa.online.tracker.familog.ui.login.LoginViewModel

internal suspend fun LoginViewModel.loginWithGoogle(idToken: String) {
    // Loading goes out first so the UI shows progress during the call.
    mutableState.emit(LoginState(LoginResult.Loading))
    val result = repository.login(idToken)
    mutableState.emit(LoginState(result))
}
