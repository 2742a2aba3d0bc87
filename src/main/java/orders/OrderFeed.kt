package orders

/**
 * The feed of order updates: [events] emits each update's payload.
 */
class OrderFeed(@JvmField val events: Any)
