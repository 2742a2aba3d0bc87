package app.interaction

/**
 * Shown event of one origin; kept whole by the subscriptions that track it.
 */
class Shown(@JvmField val origin: Any?) : InteractionEvent()
