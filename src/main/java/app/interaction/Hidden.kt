package app.interaction

/**
 * Hidden event of one origin; it ends what the origin started.
 */
class Hidden(@JvmField val origin: Any?) : InteractionEvent()
