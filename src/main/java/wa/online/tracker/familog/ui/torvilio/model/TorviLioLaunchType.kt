package wa.online.tracker.familog.ui.torvilio.model

enum class TorviLioLaunchType {
    ADD_NEW_TRACK,
    SUBSCRIBE,
    RESUBSCRIBE,
}
