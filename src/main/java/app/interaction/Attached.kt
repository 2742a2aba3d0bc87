package app.interaction

/**
 * Attached event of one origin; kept whole by the subscriptions that track it.
 */
class Attached(@JvmField val origin: Any?) : InteractionEvent()
