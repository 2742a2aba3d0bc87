package responses

import api.OrderResponse

/** Takes an order response apart: the order it carries. */
object OrderResponseReader {
    @JvmStatic
    fun map(response: OrderResponse): Any? = response.order
}
