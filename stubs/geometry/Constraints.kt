// Stand-in for Compose's packed Constraints (minified as geometry.Constraints). The low two bits
// pick how many bits the widths take (16, 18, 19 or 21); minWidth starts at bit 2 and minHeight
// follows it in the remaining of 31 bits.
package geometry

object Constraints {
    private fun widthBits(constraints: Long): Int {
        val focus = (constraints and 0x3L).toInt()
        return 16 + ((focus and 1) shl 1) + ((focus and 2) shr 1) * 3
    }

    @JvmStatic
    fun minWidth(constraints: Long): Int {
        val mask = (1 shl widthBits(constraints)) - 1
        return (constraints shr 2).toInt() and mask
    }

    @JvmStatic
    fun minHeight(constraints: Long): Int {
        val bits = widthBits(constraints)
        val mask = (1 shl (31 - bits)) - 1
        return (constraints shr (2 + bits)).toInt() and mask
    }
}
