package wa.online.tracker.familog.data.model

enum class TrackActiveState {
    UNKNOWN,
    ACTIVE
}
