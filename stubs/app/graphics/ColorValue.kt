// Stand-in for Compose's Color value class (minified as app.graphics.ColorValue): a packed 64-bit colour.
package app.graphics

class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Color(" + java.lang.Long.toHexString(value) + ")"

    companion object {
        /** Inline-class marker the minified callers read; carries no data. */
        @JvmField
        val MARKER: Int = 0

        /** Color.Unspecified. */
        @JvmField
        val DEFAULT: Long = 16L

        @JvmStatic
        fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}
