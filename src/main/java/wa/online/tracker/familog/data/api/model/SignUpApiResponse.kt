/*
 * Sign-up reply holding only a required response type string.
 */
package wa.online.tracker.familog.data.api.model

data class SignUpApiResponse(
    val responseType: String
)
