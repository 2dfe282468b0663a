package wa.online.tracker.familog.data.model

enum class TrackRegistrationStatus {
    UNKNOWN,
    REGISTERED
}
