package app.indication

import app.interaction.ExitInteraction

/** Shows a component's interactions: keeps those in progress (press, hover...). */
class IndicationNode {
    @JvmField
    val current = ArrayList<Any?>()

    fun onInteraction(interaction: Any?) {
        if (interaction is ExitInteraction) current.remove(interaction.enter) else current.add(interaction)
    }
}
