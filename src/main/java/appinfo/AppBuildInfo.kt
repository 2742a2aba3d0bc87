package appinfo

/**
 * The installed app's build number and version name.
 */
class AppBuildInfo(
    @JvmField val buildNumber: Any?,
    @JvmField val version: Any?,
)
