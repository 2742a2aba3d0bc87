package history

/**
 * The recent events, newest first, each kept for ttlMillis (at most ten are kept).
 */
class RecentHistory(@JvmField val ttlMillis: Long) {
    @JvmField
    val entries: Any = java.util.LinkedList<expiry.ExpiringEntry>()
}
