package events

import kotlinx.coroutines.flow.Flow

/** A screen's events as a flow: collecting it collects the events it wraps. */
class EventFlow(private val events: Flow<Any?>) : Flow<Any?> by events
