/*
 * Tests BoxMeasurePolicy with a centring alignment. Children are measured, and the box takes the
 * largest child's size or the constraint minimums. placeChildren then positions each child by the
 * alignment. The boolean argument decides whether children see the box's constraints or 0L.
 */
package ui.layout

import app.layout.LayoutDirection
import measure.Measurable
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import org.junit.Assert.assertEquals
import org.junit.Test
import predicates.PlacementAlignment

class BoxMeasurePolicyTest {
    /**
     * Acts as its own Placeable. measure records the constraints and takes the fixed size, and
     * placeAt records the position; -1 means not yet seen.
     */
    private class Child(val w: Int, val h: Int) : Placeable(), Measurable {
        var seenConstraints = -1L
        var x = -1
        var y = -1
        override fun getParentData(): Any? = null
        override fun measure(constraints: Long): Placeable {
            seenConstraints = constraints
            width = w
            height = h
            return this
        }
        override fun placeAt(x: Int, y: Int) {
            this.x = x
            this.y = y
        }
    }

    private val center = object : PlacementAlignment {
        override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
            // Sizes are packed with width high and height low. For a space of 140×30 and a size of
            // 60×10 this gives x = 40 and y = 10.
            val x = ((space shr 32) - (size shr 32)) / 2
            val y = (space.toInt() - size.toInt()) / 2
            return (x shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }
    }

    private val scope = object : MeasureScope {
        override fun getLayoutDirection() = LayoutDirection.Ltr
    }

    /**
     * measure is an extension of MeasureScope declared in the policy, so it is called inside
     * with(policy).
     */
    private fun measure(policy: BoxMeasurePolicy, children: List<Child>, constraints: Long) =
        with(policy) { scope.measure(children, constraints) }

    @Test
    fun boxTakesTheLargestChildAndCentresEach() {
        // The second test shows that this value gives minimums of 100 by 20.
        val constraints = (100L shl 2) or (20L shl 18)
        val small = Child(60, 10)
        val large = Child(140, 30)
        val result = measure(BoxMeasurePolicy(center, false), listOf(small, large), constraints)
        assertEquals(140, result.width)
        assertEquals(30, result.height)
        assertEquals(0L, small.seenConstraints)
        result.placeChildren(PlacementScope())
        assertEquals(40, small.x)
        assertEquals(10, small.y)
        assertEquals(0, large.x)
    }

    @Test
    fun minimumsHoldForOneOrNoChild() {
        val constraints = (100L shl 2) or (20L shl 18)
        val only = Child(60, 10)
        val result = measure(BoxMeasurePolicy(center, true), listOf(only), constraints)
        assertEquals(100, result.width)
        assertEquals(20, result.height)
        assertEquals(constraints, only.seenConstraints)
        val empty = measure(BoxMeasurePolicy(center, true), emptyList(), constraints)
        assertEquals(100, empty.width)
    }
}
