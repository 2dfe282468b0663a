package datasource.subscription.create

enum class UserSubscriptionCreateResponseType(val value: String) {
    ALREADY_EXIST("ALREADY_EXIST"),
    SUCCESS("SUCCESS"),
}
