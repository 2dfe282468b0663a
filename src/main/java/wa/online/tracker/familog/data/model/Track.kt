/*
 * Tracked number with its owner and states; every field has a default, and the registration date
 * defaults to the current time as text when the object is made.
 */
package wa.online.tracker.familog.data.model

import java.util.Date

data class Track(
    val trackID: String = "",
    val trackName: String = "",
    val userId: String = "",
    val countryCode: String = "",
    val phoneNumber: String = "",
    val trackRegistrationStatus: TrackRegistrationStatus = TrackRegistrationStatus.UNKNOWN,
    val trackActiveState: TrackActiveState = TrackActiveState.UNKNOWN,
    val trackRegistrationDate: String = Date().toString()
) {
  companion object {
    /**
     * Gives the trackActiveState property name as a string constant.
     */
    const val PROPERTY_NAME_TRACK_ACTIVE_STATE = "trackActiveState"
  }
}
