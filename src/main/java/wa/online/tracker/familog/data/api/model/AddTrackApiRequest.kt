package wa.online.tracker.familog.data.api.model

data class AddTrackApiRequest(
    val userId: String,
    val phoneNumber: String,
    val contactName: String,
    val countryCode: String,
)

data class AddTrackApiResponse(val addTrackResponseType: String)
