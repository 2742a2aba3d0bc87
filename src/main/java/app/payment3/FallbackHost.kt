package app.payment3

/** The host taken when no override is set: the one the host factory makes from the config. */
class FallbackHost(@JvmField val config: Any?, @JvmField val factory: Any?)
