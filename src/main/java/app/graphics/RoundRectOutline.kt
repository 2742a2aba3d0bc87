/*
 * Describes a rounded-rectangle outline whose bounds come from the stored RoundRect. A PathWrapper
 * is built in the constructor only when RoundRectUtils.isSimple returns false, and is null
 * otherwise. Equality and hash code depend only on the RoundRect, not on the path.
 */
package app.graphics

import ui.geometry.Rect2
import ui.geometry.RoundRect
import util.RoundRectUtils

/**
 * An [Outline] that represents a round-rectangle.
 *
 * @see Outline
 */
class RoundRectOutline(@JvmField val roundRect: RoundRect) : Outline() {
    @JvmField
    val path: PathWrapper?

    init {
        path = if (!RoundRectUtils.isSimple(roundRect)) {
            val p = PathFactory.createPath()
            PathWrapper.setRoundRect(p, roundRect)
            p
        } else {
            null
        }
    }

    override fun getOutline(): Rect2 {
        return Rect2(
            roundRect.left,
            roundRect.top,
            roundRect.right,
            roundRect.bottom
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRectOutline) return false
        val otherRoundRect = other.roundRect
        return roundRect == otherRoundRect
    }

    override fun hashCode(): Int = roundRect.hashCode()
}
