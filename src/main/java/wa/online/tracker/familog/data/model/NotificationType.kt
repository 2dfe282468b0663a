package wa.online.tracker.familog.data.model

enum class NotificationType(val longName: String) {
    ONLINE_OFFLINE("ONLINE_OFFLINE"),
    PAYMENT_SYNC("PAYMENT_SYNC"),
}
