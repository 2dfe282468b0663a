package request

data class LastSeenRequest(
    val pushToken: String,
    val platformCode: Int,
)
