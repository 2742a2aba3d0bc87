package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the values of a flow one at a time: the flow collector of kotlinx.coroutines.
 */
typealias Emitter<T> = FlowCollector<T>
