package parsers

import org.json.JSONObject
import payments.PaymentOrder

/** Reads a payment method from its JSON; a missing id or type stays null. */
object PaymentOrderParser {
    @JvmStatic
    fun parse(json: JSONObject): PaymentOrder = PaymentOrder(
        if (json.isNull("id")) null else json.optString("id"),
        if (json.isNull("type")) null else json.optString("type"),
        json,
    )
}
