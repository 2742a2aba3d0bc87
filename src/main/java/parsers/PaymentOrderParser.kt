package parsers

import org.json.JSONObject
import payments.SheetPaymentMethod

/** Reads a payment method from the JSON the payment sheet returned. */
object PaymentOrderParser {
    /** The payment method the object gives; id and type are null where the object has none. */
    @JvmStatic
    fun parse(json: JSONObject): SheetPaymentMethod =
        SheetPaymentMethod(json.optString("id").ifEmpty { null }, json.optString("type").ifEmpty { null }, json)
}
