package wa.online.tracker.familog.data.login

sealed class LoginResult {
    object Loading : LoginResult()
    object Success : LoginResult()
    data class Error(val cause: Throwable) : LoginResult()
}
