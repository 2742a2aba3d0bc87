// Stand-in for Compose's packed TextUnit helpers (minified as units.TextUnits): the unit type sits in
// bits 32-39 (1 sp, 2 em) and the value's float bits in the low 32.
package units

object TextUnits {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun valueOf(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun sp(value: Float): Long = 0x100000000L or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
}
