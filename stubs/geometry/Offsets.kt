// Stand-in for Compose's Offset helpers under the name geometry.Offsets: a point packed into a Long
// as two float bit patterns, x in the high 32 bits (see PointOffset).
package geometry

object Offsets {
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** The point with x (which = 1) or y (which = 2) replaced by value. */
    @JvmStatic
    fun copy(packed: Long, value: Float, which: Int): Long =
        if (which == 1) pack(value, y(packed)) else pack(x(packed), value)
}
