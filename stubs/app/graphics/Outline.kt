// Stand-in for Compose's Outline (minified as app.graphics.Outline), whose minified class also
// carries Compose's packed-Color helpers (ColorKt) and BlendMode's names.
package app.graphics

import ui.geometry.Rect2

abstract class Outline {
    // Subclasses override one of the two; each defaults to the other.
    open fun getOutline(): Rect2 = getBounds()

    open fun getBounds(): Rect2 = getOutline()

    companion object {
        /** An sRGB ARGB int packed as a Compose colour: the ARGB bits in the high 32. */
        @JvmStatic
        fun toColor(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32

        @JvmStatic
        fun toPackedColor(argb: Int): Long = toColor(argb)

        @JvmStatic
        fun colorFromArgb(argb: Long): Long = (argb and 0xFFFFFFFFL) shl 32

        /** ARGB int of a packed colour; half-float components when the colour space is not sRGB. */
        @JvmStatic
        fun toArgb(color: Long): Int {
            if (color and 0x3FL == 0L) return (color ushr 32).toInt()
            val r = halfToFloat((color ushr 48).toInt() and 0xFFFF)
            val g = halfToFloat((color ushr 32).toInt() and 0xFFFF)
            val b = halfToFloat((color ushr 16).toInt() and 0xFFFF)
            val a = ((color ushr 6) and 0x3FF).toFloat() / 1023f
            fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
            return (c(a) shl 24) or (c(r) shl 16) or (c(g) shl 8) or c(b)
        }

        private fun halfToFloat(h: Int): Float {
            val sign = if (h and 0x8000 != 0) -1f else 1f
            val exp = (h ushr 10) and 0x1F
            val mant = h and 0x3FF
            return when (exp) {
                0 -> sign * mant * (1f / (1 shl 24))
                0x1F -> if (mant == 0) sign * Float.POSITIVE_INFINITY else Float.NaN
                else -> sign * (1f + mant / 1024f) * Math.pow(2.0, (exp - 15).toDouble()).toFloat()
            }
        }

        private val BLEND_MODE_NAMES = arrayOf(
            "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
            "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
            "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply",
            "Hue", "Saturation", "Color", "Luminosity"
        )

        @JvmStatic
        fun blendModeName(mode: Int): String = BLEND_MODE_NAMES.getOrElse(mode) { "Unknown" }
    }
}
