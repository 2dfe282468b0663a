/*
 * Signs in on the LoginViewModel with a Google ID token, emitting Loading, then the repository's
 * result. LoginWithGoogleCoroutine wraps that call as a suspend function of a CoroutineScope and
 * does not use the scope.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.login.LoginViewState as LoginState
import wa.online.tracker.familog.data.login.LoginResult
import wa.online.tracker.familog.ui.login.LoginViewModel

internal suspend fun LoginViewModel.loginWithGoogle(idToken: String) {
    // Loading goes out first so the UI shows progress during the call.
    mutableState.emit(LoginState(LoginResult.Loading))
    val result = repository.login(idToken)
    // Any result becomes the next state; LoginFragment opens MainActivity only on Success.
    mutableState.emit(LoginState(result))
}

class LoginWithGoogleCoroutine(
    private val viewModel: LoginViewModel,
    private val idToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginWithGoogle(idToken)
}
