package app.dragging

import app.drag.DragEvent
import app.drag.DragScrollState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import units.DensityScope

/** Takes drag events from [events] and moves [scrollState] by them, between two thresholds. */
class DragHandler(@JvmField val density: DensityScope, @JvmField val scrollState: DragScrollState) {
    @JvmField
    val events = Channel<DragEvent>(Channel.UNLIMITED)

    @JvmField
    var job: Job? = null

    private var pendingDelta = 0f

    /** Moves the scroll by the event's delta once it passes [start]; beyond [end] it moves no further. */
    fun handleDrag(state: DragScrollState, event: DragEvent, start: Float, end: Float) {
        val next = state.offset + pendingDelta + event.delta
        if (Math.abs(next) >= start) {
            state.offset = next.coerceIn(-end, end)
            pendingDelta = 0f
        } else {
            pendingDelta += event.delta
        }
    }
}
