package request

data class PushTokenRequest(
    val pushToken: String,
    val platformCode: Int,
)
