/*
 * Turns a horizontal alignment into a child's offset within the free space by delegating to
 * horizontal.align with a start of 0. Equality compares the wrapped alignment, while hashCode uses
 * only its bias.
 */
package ui.layout

import app.layout.LayoutDirection
import predicates.Horizontal

class HorizontalCrossAxisAlignment(val horizontal: Horizontal) {

    fun align(size: Int, layoutDirection: LayoutDirection): Int {
        return horizontal.align(0, size, layoutDirection)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalCrossAxisAlignment) return false

        if (horizontal != other.horizontal) return false

        return true
    }

    override fun hashCode(): Int {
        return horizontal.bias.hashCode()
    }

    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
    }
}
