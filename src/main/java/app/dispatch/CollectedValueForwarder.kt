package app.dispatch

import app.indication.IndicationNode
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each collected value; [kind] picks where. Kind 0: a one-shot token; kind 2: an indication node. */
class CollectedValueForwarder(private val target: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as OneShotToken).dispatch(value)
            2 -> (target as IndicationNode).onInteraction(value)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
