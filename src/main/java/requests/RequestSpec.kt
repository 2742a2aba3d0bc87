package requests

/** What to request: the path and its parameters. */
class RequestSpec(@JvmField val path: String?, @JvmField val params: Map<String, Any?>)
