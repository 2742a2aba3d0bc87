// Stand-in for Compose's Rect under the name geometry.Bounds: a rectangle by its edges, in pixels.
package geometry

data class Bounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    /** The part both rectangles cover (empty, with right below left, when they do not meet). */
    fun intersect(other: Bounds): Bounds = Bounds(
        maxOf(left, other.left),
        maxOf(top, other.top),
        minOf(right, other.right),
        minOf(bottom, other.bottom),
    )
}
