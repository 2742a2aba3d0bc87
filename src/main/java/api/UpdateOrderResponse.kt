package api

/** The server's answer to an order update: whether the order was [updated]. */
class UpdateOrderResponse(@JvmField val updated: Boolean)
