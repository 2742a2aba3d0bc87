// Stand-in for Compose's ScrollingLogic: the scrollable's axis and direction, and the scroll it
// dispatches to its state through scrollScope.
package gestures

import androidx.compose.foundation.gestures.Orientation

open class ScrollLogic(
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val scrollScope: Any?,
    private val consume: (Float) -> Float,
) {
    /** The component of offset along the axis. */
    fun axisValue(offset: Long): Float =
        if (orientation == Orientation.Horizontal) Deltas.x(offset) else Deltas.y(offset)

    /** offset with the other axis set to 0. */
    fun filterAxis(offset: Long): Long =
        if (orientation == Orientation.Horizontal) Deltas.pack(Deltas.x(offset), 0f) else Deltas.pack(0f, Deltas.y(offset))

    /** value turned round for a reversed scrollable. */
    fun applyDirection(value: Float): Float = if (reverseDirection) -value else value

    /** value as an offset along the axis. */
    fun toDelta(value: Float): Long =
        if (orientation == Orientation.Horizontal) Deltas.pack(value, 0f) else Deltas.pack(0f, value)

    /** Scrolls by offset along the axis and gives back the part that the state consumed. */
    fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long =
        toDelta(applyDirection(consume(applyDirection(axisValue(offset)))))
}
