package app.payment3

/**
 * The payment host set in the config, used as it is.
 */
class ResolvedHost(@JvmField val host: String)
