package app.presence

/** Where the log screen's data stands: Live while loading, Cached once loaded, None for no load. */
sealed class PresenceSource {
    object Live : PresenceSource()
    object Cached : PresenceSource()
    object None : PresenceSource()
}
