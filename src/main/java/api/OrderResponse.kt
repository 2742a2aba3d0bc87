package api

/** The server's answer to an order request: the [order] it returns. */
class OrderResponse(@JvmField val order: Any?)
