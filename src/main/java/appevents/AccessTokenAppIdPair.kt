package appevents

/**
 * The key that app events are queued under: the access token and the app id.
 */
data class AccessTokenAppIdPair(
    val accessTokenString: String?,
    val applicationId: String,
)
