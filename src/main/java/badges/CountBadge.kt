package badges

/**
 * A badge that shows a count.
 */
class CountBadge(@JvmField val count: Int)
