/*
 * Orders locations by distance to a fixed point, ascending for kind 0 and descending for any other
 * kind.
 */
package comparators

import android.graphics.PointF
import app.model.GeoLocation
import util.Points

/** Orders locations by distance to [point]; [kind] 0: nearest first. */
class PointComparator(private val point: PointF, val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val order = distance(a).compareTo(distance(b))
        return if (kind == 0) order else -order
    }

    /**
     * Squared distance orders the same without a square root; offset (3, 4) gives 25.
     */
    private fun distance(value: Any?): Float {
        val p = Points.toPoint(value as? GeoLocation)
        val dx = p.x - point.x
        val dy = p.y - point.y
        return dx * dx + dy * dy
    }
}
