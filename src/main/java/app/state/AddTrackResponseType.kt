package app.state

/** The add call's outcomes as the server names them; AddTrackDataSource maps them by position. */
enum class AddTrackResponseType(val value: String) {
    USER_NOT_FOUND("UserNotFound"),
    SUBSCRIPTION_REQUIRED("SubscriptionRequired"),
    SUBSCRIPTION_UPGRADE_REQUIRED("SubscriptionUpgradeRequired"),
    MAX_TRACK_LIMIT("MaxTrackLimit"),
    SUCCESS("Success"),
    TRACK_ALREADY_EXISTS("TrackAlreadyExists"),
    INVALID_PHONE_NUMBER("InvalidPhoneNumber"),
    SELF_TRACK("SelfTrack"),
    UNKNOWN_ERROR("UnknownError"),
}
