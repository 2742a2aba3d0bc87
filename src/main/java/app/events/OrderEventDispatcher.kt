package app.events

/**
 * Hands the order events that arrive to [events].
 */
class OrderEventDispatcher(@JvmField val events: Any)
