// Stand-in for Compose foundation's indication handler: what shows a component's interactions
// (press ripples, focus highlights) as they are collected.
package indication

import interaction.Interaction
import kotlinx.coroutines.CoroutineScope

interface InteractionHandler {
    /** Shows [interaction]; any animation it starts runs in [scope]. */
    fun onInteraction(interaction: Interaction, scope: CoroutineScope)
}
