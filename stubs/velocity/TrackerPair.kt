// Stand-in for Compose's 2D velocity tracker: one tracker per axis (first x, second y).
package velocity

@Suppress("UNUSED_PARAMETER")
class TrackerPair(kind: Int) {
    @JvmField val first: Any = AxisVelocityTracker()
    @JvmField val second: Any = AxisVelocityTracker()
}
