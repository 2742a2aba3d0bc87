package orders

/**
 * Asks the screen to open an order's link: the [payload] names it.
 */
class OrderLinkEvent(@JvmField val payload: Any?)
