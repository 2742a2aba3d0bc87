package appinfo

/**
 * Holds the app's build information, set once at start.
 */
object AppInfoHolder {
    @JvmStatic
    lateinit var appInfo: AppBuildInfo
}
