package app.collectors

import app.frames.LayoutObserver
import app.input.InputNode
import app.interaction.ExitInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a node's events; [kind] picks the job. Kind 3: each event to an input node; kind 5:
 * the interactions in progress (a hover's end takes its start off), kept in a list and handed to a
 * layout observer.
 */
class NodeCollector(val kind: Int, private val target: Any?, private val extra: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (target as InputNode).onEvent(value)
            5 -> {
                val list = target as MutableList<Any?>
                if (value is ExitInteraction) list.remove(value.enter) else list.add(value)
                (extra as LayoutObserver).onChanged(list)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
