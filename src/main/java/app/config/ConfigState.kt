package app.config

/** The app's configuration as the screens read it; its source is the config source. */
class ConfigState(@JvmField val source: Any?) {
    /** The customer's settings from the config, once loaded. */
    @JvmField
    var settings: Any? = null

    fun settings(): Any? = settings
}
