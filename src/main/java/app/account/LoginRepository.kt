package app.account

import app.auth.AuthStatus
import app.auth.AuthDataSource
import app.pushtoken.PushTokenDataSource
import app.pushtoken.PushTokenState
import app.userapi.UserRemoteDataSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wa.online.tracker.familog.data.login.LoginResult

/** The login repository: Firebase sign-in with the Google id token, then sign-up with the push token. */
class LoginRepository(
    val pushTokenDataSource: PushTokenDataSource,
    val authDataSource: AuthDataSource,
    val userRemoteDataSource: UserRemoteDataSource,
) {

    suspend fun login(idToken: String): LoginResult = try {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        withContext(Dispatchers.IO) { Tasks.await(authDataSource.auth.signInWithCredential(credential)) }
        val pushToken = (pushTokenDataSource.getPushToken() as? PushTokenState.Success)?.message ?: ""
        if (userRemoteDataSource.signUp(pushToken) == AuthStatus.FAILED) {
            throw IllegalStateException("Sign-up refused")
        }
        LoginResult.Success
    } catch (e: Exception) {
        // A user the backend has not signed up stays signed out.
        authDataSource.auth.signOut()
        LoginResult.Error(e)
    }
}
