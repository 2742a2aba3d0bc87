package ranges

/**
 * A span from start to end.
 */
class Range(@JvmField val start: Int, @JvmField val end: Int)
