package payments

import org.json.JSONObject

/** A payment method as the checkout's JSON gives it: its id, its type and the JSON it was read from. */
class PaymentOrder(
    @JvmField val id: String?,
    @JvmField val type: String?,
    @JvmField val json: JSONObject,
)
