package updates

/**
 * An update of the remote config, with its value.
 */
class ConfigUpdate(@JvmField val value: Any?)
