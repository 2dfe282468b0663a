package app.interceptor

import app.auth.AuthDataSource
import com.google.android.gms.tasks.Tasks
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the signed-in user's id token to each call as a bearer token. */
class AuthTokenInterceptor(private val authDataSource: AuthDataSource) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val user = authDataSource.auth.currentUser ?: return chain.proceed(chain.request())
        val token = Tasks.await(user.getIdToken(false)).token
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
