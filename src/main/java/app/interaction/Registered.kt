package app.interaction

/**
 * Registered event of one origin; kept whole by the subscriptions that track it.
 */
class Registered(@JvmField val origin: Any?) : InteractionEvent()
