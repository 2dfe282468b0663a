package app.userapi

import app.api.ApiService
import app.auth.AuthStatus
import wa.online.tracker.familog.data.api.model.SignUpApiRequest

class UserRemoteDataSource(private val api: ApiService) {

    /** Signs the user up with the backend; the answer's responseType is one of [AuthStatus]'s labels. */
    suspend fun signUp(pushToken: String): AuthStatus {
        val response = api.signUp(SignUpApiRequest(pushToken))
        return AuthStatus.values().firstOrNull { it.label == response.responseType } ?: AuthStatus.FAILED
    }
}
