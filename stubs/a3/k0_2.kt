// Stand-in for Compose's geometry Rect with its android RectF conversion (minified as a3.k0_2):
// a, b, c, d are left, top, right, bottom; a() is the centre packed as two float bit patterns (x
// high, y low); f tells whether two rectangles overlap; w makes one of a RectF.
package a3

import android.graphics.RectF

class k0_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun a(): Long {
        val x = java.lang.Float.floatToRawIntBits((a + c) / 2f).toLong()
        val y = java.lang.Float.floatToRawIntBits((b + d) / 2f).toLong()
        return (x shl 32) or (y and 0xffffffffL)
    }

    /** Strict comparisons: rectangles that only share an edge do not overlap. */
    fun f(other: k0_2): Boolean = c > other.a && other.c > a && d > other.b && other.d > b

    companion object {
        @JvmStatic
        fun w(rect: RectF): k0_2 = k0_2(rect.left, rect.top, rect.right, rect.bottom)
    }
}
