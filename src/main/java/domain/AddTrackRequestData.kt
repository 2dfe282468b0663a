package domain

data class AddTrackRequestData(
    val userId: String,
    val phoneNumber: String,
    val contactName: String,
    val countryCode: String,
)
