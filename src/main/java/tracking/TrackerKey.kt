package tracking

/**
 * The key of one tracked value.
 */
data class TrackerKey(@JvmField val name: String)
