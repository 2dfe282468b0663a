package app.datasource.removetrack

/** uid is the id of the track to remove. */
data class RemoveTrackParams(val uid: String)
