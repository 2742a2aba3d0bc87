package app.graphics

import ui.geometry.Rect2

/**
 * An [Outline] that represents a rectangle.
 *
 * @see Outline
 */
class RectOutline(@JvmField val rect: Rect2) : Outline() {
    /**
     * The [Rect2] associated with this [RectOutline]
     */
    override fun getOutline(): Rect2 {
        return rect
    }

    /**
     * Equality and hash depend only on `rect`. Two outlines with equal rects are therefore
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RectOutline) return false
        val otherRect = other.rect
        return rect == otherRect
    }

    override fun hashCode(): Int = rect.hashCode()
}
