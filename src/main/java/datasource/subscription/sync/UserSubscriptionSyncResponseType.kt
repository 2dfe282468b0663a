package datasource.subscription.sync

enum class UserSubscriptionSyncResponseType(val value: String) {
    SUCCESS("SUCCESS"),
    ALREADY_EXIST("ALREADY_EXIST"),
}
