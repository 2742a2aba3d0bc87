package un

/** A new route for the trip's map: its points, in order, and how long it takes (ms, if known). */
class RouteUpdate(@JvmField val duration: Long?, private val points: List<*>) {
    fun points(): List<*> = points
}
