/*
 * Links a user ID to an auth ID, both defaulting to empty strings.
 */
package wa.online.tracker.familog.data.model

internal data class UserAuthInfo(
    val userId: String = "",
    val userAuthId: String = "",
)
