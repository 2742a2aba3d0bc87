package app.watch

import app.api.UpdateOrderPassengerMessage
import app.orders.OrderSnapshot

/** A watched trip: the order as last shown, read through the passenger's latest update of it. */
class WatchTripEntry(private val order: OrderSnapshot, @JvmField val message: UpdateOrderPassengerMessage) {

    /** A trip of the trips list: the order as it stands, as if the passenger's latest update told it. */
    constructor(order: app.api.Order) : this(
        OrderSnapshot(order.orderId, order.orderDetails, order.orderLog),
        UpdateOrderPassengerMessage().also { it.order = order },
    )

    fun getOrder(): OrderSnapshot = order

    fun getStatus() = message.order.orderStatus

    fun getPrice() = message.order.estimation?.cost

    fun getFinalCost() = message.order.tripSummary?.finalCost

    fun getEstimatedCost() = message.order.estimation?.cost

    fun isScheduled(): Boolean = message.order.isScheduled()

    fun getScheduledTime(): Long = message.order.orderDetails?.pickupTime ?: 0L

    fun getOrderTime(): Long = message.order.orderLog?.createdAt ?: 0L

    fun getPickup() = message.order.orderDetails?.getWaypoint(0)

    fun getUpdatedAt(): Long = message.order.orderDetails?.updatedAt ?: 0L

    /** The note the service put on the order's status, if any. */
    val statusNote: Note?
        get() = message.order.orderDetails?.note?.let { Note(it.text) }

    class Note(private val text: String?) {
        fun getText(): String? = text
    }
}
