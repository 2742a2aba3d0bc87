/*
 * Checks PlaceChildren. Each child is placed across the width by its own AlignedParentData when it
 * has one, otherwise by the shared arrangement. Its second coordinate comes from its slot in the
 * int array. A null slot makes invoke throw.
 */
package ui.layout

import app.layout.LayoutDirection
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import org.junit.Assert.assertEquals
import org.junit.Test
import predicates.Horizontal

class PlaceChildrenTest {
    class Child(w: Int, val data: Any?) : Placeable() {
        var at: Pair<Int, Int>? = null

        init {
            width = w
        }

        override fun getParentData(): Any? = data

        override fun placeAt(x: Int, y: Int) {
            at = x to y
        }
    }

    @Test
    fun childAlignmentWinsOverTheColumns() {
        val centred = Child(40, null)
        val atEnd = Child(20, AlignedParentData(HorizontalCrossAxisAlignment(Horizontal(1f))))
        val scope = object : MeasureScope {
            override fun getLayoutDirection() = LayoutDirection.Ltr
        }
        // With a width of 100, centred gets (100 - 40) / 2 = 30 and atEnd gets 100 - 20 = 80 from
        // its bias of 1. Their second coordinates come from 0 and 30.
        PlaceChildren(arrayOf(centred, atEnd), HorizontalArrangement(Horizontal(0f)), 100, scope, intArrayOf(0, 30))
            .invoke(PlacementScope())
        assertEquals(30 to 0, centred.at)
        assertEquals(80 to 30, atEnd.at)
    }

    @Test(expected = NullPointerException::class)
    fun unmeasuredSlotThrows() {
        val scope = object : MeasureScope {
            override fun getLayoutDirection() = LayoutDirection.Rtl
        }
        PlaceChildren(arrayOf(null), HorizontalArrangement(Horizontal(0f)), 100, scope, intArrayOf(0)).invoke(PlacementScope())
    }
}
