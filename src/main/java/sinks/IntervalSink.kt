package sinks

import state.IntervalEntry

/**
 * Collects the intervals of a lazy list.
 */
fun interface IntervalSink {
    fun add(interval: IntervalEntry)
}
