package app.dispatch

import kotlinx.coroutines.flow.Flow

/** Holds the stream of events that a launched block collects once it starts (null: none). */
class CollectedFlowHolder<T>(@JvmField var value: Flow<T>?)
