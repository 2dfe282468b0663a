/*
 * Describes a user by ID, push token and registration date, all defaulting to empty strings.
 */
package wa.online.tracker.familog.data.model

internal data class User(
    val userId: String = "",
    val pushToken: String = "",
    val registrationDate: String = "",
) {

    companion object {
        const val KEY_NAME_PUSH_TOKEN = "pushToken"
    }
}
