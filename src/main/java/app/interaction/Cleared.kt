package app.interaction

/**
 * Cleared event of one origin; it ends what the origin started.
 */
class Cleared(@JvmField val origin: Any?) : InteractionEvent()
