// Stand-in for Compose's offset helpers of the scrollable: packs two floats into one Long (x in the
// high 32 bits, y in the low) and tells a negligible delta.
package gestures

object Deltas {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun y(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())

    /** Less than half a pixel moves nothing. */
    @JvmStatic
    fun isNegligible(value: Float): Boolean = Math.abs(value) < 0.5f
}
