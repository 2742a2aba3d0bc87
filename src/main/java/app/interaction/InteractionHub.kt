package app.interaction

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries a component's interactions (hover, press...) to whoever shows them.
 */
class InteractionHub {
    @JvmField
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Any) {
        interactions.emit(interaction)
    }
}
