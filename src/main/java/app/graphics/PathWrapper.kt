/*
 * Wraps an Android Path with reusable storage for bounds and corner radii, and adds helpers for
 * combining paths and adding round rectangles. getBounds and setRoundRect share the same bounds
 * RectF, so a later call overwrites what an earlier one wrote there.
 */
package app.graphics

import android.graphics.Path
import android.graphics.RectF
import ui.geometry.Rect2
import ui.geometry.RoundRect

/**
 * Wraps an [android.graphics.Path] so that it can be introspected
 * and combined with other wrapped paths.
 */
class PathWrapper(@JvmField val path: Path) {
    @JvmField
    var bounds: RectF? = null
    @JvmField
    var radii: FloatArray? = null

    /**
     * Bounds are recomputed from the path on every call with exact set to true. A new Rect2 is
     * returned each time, so callers never hold the shared RectF.
     */
    fun getBounds(): Rect2 {
        if (bounds == null) {
            bounds = RectF()
        }
        path.computeBounds(bounds!!, true)
        return Rect2(
            bounds!!.left,
            bounds!!.top,
            bounds!!.right,
            bounds!!.bottom
        )
    }

    /**
     * Replaces this path with the result of applying the operation to first and second. A null
     * argument throws UnsupportedOperationException before the path is touched.
     */
    fun opPath(
        first: PathWrapper?,
        second: PathWrapper?,
        operationId: Int
    ): Boolean {
        // Maps the operation id to the Android path operation
        val operation = when (operationId) {
            // Ids 0, 1, 2 and 4 each have their own operation, and any other id, 3 included, means
            // XOR.
            0 -> Path.Op.DIFFERENCE
            1 -> Path.Op.INTERSECT
            4 -> Path.Op.REVERSE_DIFFERENCE
            2 -> Path.Op.UNION
            else -> Path.Op.XOR
        }
        val firstPath = if (first is PathWrapper) {
            first.path
        } else {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        val secondPath = if (second is PathWrapper) {
            second.path
        } else {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        // Returns what Path.op returns, which is true when the operation succeeded.
        return path.op(firstPath, secondPath, operation)
    }

    fun reset() {
        path.reset()
    }

    companion object {
        @JvmStatic
        fun setRoundRect(
            p: PathWrapper,
            rrect: RoundRect
        ) {
            if (p.bounds == null) {
                p.bounds = RectF()
            }
            p.bounds!!.set(
                rrect.left,
                rrect.top,
                rrect.right,
                rrect.bottom
            )
            if (p.radii == null) {
                p.radii = FloatArray(8)
            }
            // Each radius is a packed pair of float bits: the upper 32 bits go into the even slot
            // and the lower into the odd one. For example, 0x4080000040000000 gives 4.0f and 2.0f.
            // Slots follow Android's order of top-left, top-right, bottom-right, bottom-left.
            p.radii!![0] =
                java.lang.Float.intBitsToFloat((rrect.topLeftRadius shr 32).toInt())
            p.radii!![1] =
                java.lang.Float.intBitsToFloat((rrect.topLeftRadius and 0xFFFFFFFFL).toInt())
            p.radii!![2] =
                java.lang.Float.intBitsToFloat((rrect.topRightRadius shr 32).toInt())
            p.radii!![3] =
                java.lang.Float.intBitsToFloat((rrect.topRightRadius and 0xFFFFFFFFL).toInt())
            p.radii!![4] =
                java.lang.Float.intBitsToFloat((rrect.bottomRightRadius shr 32).toInt())
            p.radii!![5] =
                java.lang.Float.intBitsToFloat((rrect.bottomRightRadius and 0xFFFFFFFFL).toInt())
            p.radii!![6] =
                java.lang.Float.intBitsToFloat((rrect.bottomLeftRadius shr 32).toInt())
            p.radii!![7] =
                java.lang.Float.intBitsToFloat((rrect.bottomLeftRadius and 0xFFFFFFFFL).toInt())
            // The rounded rectangle is appended counter-clockwise to whatever the path already
            // contains, because the path is not reset here.
            p.path.addRoundRect(p.bounds!!, p.radii!!, Path.Direction.CCW)
        }
    }
}
