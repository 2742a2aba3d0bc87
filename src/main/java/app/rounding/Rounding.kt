package app.rounding

import kotlin.math.roundToInt

/** Rounding of pixel values to whole pixels. */
object Rounding {
    /** Rounds half up to the nearest whole pixel: 2.5 gives 3, -2.5 gives -2. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /**
     * A position packed as two floats (x in the high 32 bits) rounded to whole pixels, packed as
     * two ints the same way.
     */
    @JvmStatic
    fun toPackedPixels(position: Long): Long {
        val x = Float.fromBits((position ushr 32).toInt()).roundToInt()
        val y = Float.fromBits(position.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
