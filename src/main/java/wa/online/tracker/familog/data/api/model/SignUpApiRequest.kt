/*
 * Sign-up request body carrying a push token, empty by default.
 */
package wa.online.tracker.familog.data.api.model

data class SignUpApiRequest(
    val pushToken: String = ""
)
