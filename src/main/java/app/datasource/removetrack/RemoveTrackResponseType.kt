package app.datasource.removetrack

/** The server's answers to a remove; RemoveTrackDataSource maps them by ordinal. */
enum class RemoveTrackResponseType(val value: String) {
    REMOVED("TrackRemoved"),
    DELETED("TrackDeleted"),
    FAILED("Failed")
}
