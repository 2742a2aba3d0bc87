package app.configmodel

/**
 * The default config values by key, used when a fetch has none of its own.
 */
class ConfigDefaults(@JvmField val values: Map<String, Any?>)
