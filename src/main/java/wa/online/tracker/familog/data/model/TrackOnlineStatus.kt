package wa.online.tracker.familog.data.model

enum class TrackOnlineStatus {
    ONLINE,
    OFFLINE
}
