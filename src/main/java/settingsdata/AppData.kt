package settingsdata

/**
 * The app's identity that settings are fetched for: its installation id.
 */
class AppData(@JvmField val instanceId: String?)
