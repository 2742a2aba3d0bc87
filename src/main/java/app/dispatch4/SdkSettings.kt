package app.dispatch4

/**
 * The payment SDK's settings: a host that replaces the requests' host when set, and whether the
 * next-action handlers may be looked up by reflection.
 */
class SdkSettings(@JvmField val hostOverride: String?, @JvmField val reflectiveHandlers: Boolean)
