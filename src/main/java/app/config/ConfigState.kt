package app.config

/** The app's configuration as the screens read it; its source is the config source. */
class ConfigState(@JvmField val source: Any?)
