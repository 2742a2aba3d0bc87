package app.details

import orders.CardSource

/** Builds what the trip details screen shows from the order's state: the order's record. */
object TripDetailsFactory {
    @JvmStatic
    fun create(order: CardSource): Any? = order.order()
}
