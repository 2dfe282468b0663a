package datasource.subscription.create

sealed class SubscriptionResult {
    object Success : SubscriptionResult()

    data class Error(val error: Throwable) : SubscriptionResult()
}
