// Stand-in for Compose's RoundRect.isSimple extension (minified as util.RoundRectUtils).
package util

import ui.geometry.RoundRect

object RoundRectUtils {
    /** True when all four corners share one radius whose x equals its y. */
    @JvmStatic
    fun isSimple(r: RoundRect): Boolean {
        val x = (r.topLeftRadius ushr 32).toInt()
        val y = r.topLeftRadius.toInt()
        return x == y && r.topLeftRadius == r.topRightRadius &&
            r.topLeftRadius == r.bottomRightRadius && r.topLeftRadius == r.bottomLeftRadius
    }
}
