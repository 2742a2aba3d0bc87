package payments

import org.json.JSONObject

/**
 * A payment method as the payment sheet returned it: its [id], its [type] (such as "card"), and
 * the whole [json] it was read from.
 */
class SheetPaymentMethod(
    @JvmField val id: String?,
    @JvmField val type: String?,
    @JvmField val json: JSONObject,
)
