// Stand-in for the card SDK's analytics request executor: nothing is sent; it keeps its logger and
// work context.
package app.network

class AnalyticsRequestExecutor(@JvmField val logger: Any?, @JvmField val workContext: Any?)
