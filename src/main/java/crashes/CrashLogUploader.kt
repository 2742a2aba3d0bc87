package crashes

/**
 * Uploads crash logs under this install's id, tagged with the app's bundle.
 */
open class CrashLogUploader(
    @JvmField val appUuid: String,
    @JvmField val appConfig: String?,
)
