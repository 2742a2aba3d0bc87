package app.status

import logging.Logger
import orders.CardSource
import status.OrderStatusGroups

/**
 * The notifications' filter of order updates: passes an order once it is closed (cancelled,
 * finished or disposed), whose notifications are then done with. As an observer of the orders'
 * other updates it notes each in the log.
 */
class StatusFilter : c70.j_2<Any?>, c70.f_2<Any?> {
    override fun test(value: Any?): Boolean =
        OrderStatusGroups.CLOSED_STATUSES.contains((value as CardSource).getStatus())

    override fun accept(value: Any?) {
        logger.debug("Order update: {}", value)
    }

    companion object {
        @JvmField
        val INSTANCE = StatusFilter()

        @JvmField
        val logger: Logger = Logger.forClass(StatusFilter::class.java)
    }
}
