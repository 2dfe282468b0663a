package app.datasource.removetrack

sealed class RemoveTrackResult {
    /** The track is no longer the user's. */
    data class Removed(val uid: String) : RemoveTrackResult()

    /** The track and its documents are gone. */
    data class Deleted(val uid: String) : RemoveTrackResult()

    data class Failure(val throwable: Throwable) : RemoveTrackResult()
}
