package changes

/**
 * A change to a range of list items: its [type], where the range was and is, and how many items
 * it covers.
 */
class RangeChange(
    @JvmField val type: Int,
    @JvmField val fromPosition: Int,
    @JvmField val toPosition: Int,
    @JvmField val count: Int,
)
