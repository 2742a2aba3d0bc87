package interaction

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Where a component's interactions are told: whoever emits one here reaches every collector of
 * [interactions].
 */
class InteractionSource {
    private val flow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    val interactions: SharedFlow<Interaction>
        get() = flow

    suspend fun emit(interaction: Interaction) {
        flow.emit(interaction)
    }
}
