package app.interaction

/**
 * Unregistered event of one origin; it ends what the origin started.
 */
class Unregistered(@JvmField val origin: Any?) : InteractionEvent()
