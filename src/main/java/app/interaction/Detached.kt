package app.interaction

/**
 * Detached event of one origin; it ends what the origin started.
 */
class Detached(@JvmField val origin: Any?) : InteractionEvent()
