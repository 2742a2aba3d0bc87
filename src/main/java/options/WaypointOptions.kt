package options

/**
 * How the waypoints of an order may be edited: the first editable position, the fewest stops
 * that must stay and the most there may be.
 */
class WaypointOptions(
    @JvmField val startIndex: Int,
    @JvmField val minCount: Int,
    @JvmField val maxCount: Int,
) {
    /** Every waypoint editable, none required, at most maxCount. */
    constructor(maxCount: Int) : this(0, 0, maxCount)
}
