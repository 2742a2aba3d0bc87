package app.payment3

import app.handler.EventHandler
import constraints.ConstraintsListener
import events.Event
import foundation.StateListener
import indication.InteractionHandler
import interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import specs.TaskSpec
import ui.EventTarget

/**
 * The collector of the payment coroutine's flows; [kind] picks where each value goes:
 * 0: a state's value to its listener; 1: a constraint state to the listener, for the spec;
 * 2: an interaction to the indication handler, in the scope; 4: an event to the handler, whose
 * result goes to the target.
 */
class CollectorLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (first as StateListener).onState(value)
            1 -> (first as ConstraintsListener).onConstraintsStateChanged(second as TaskSpec, value)
            2 -> (first as InteractionHandler).onInteraction(value as Interaction, second as CoroutineScope)
            else -> (second as EventTarget).accept((first as EventHandler).handle(value as Event))
        }
    }
}
