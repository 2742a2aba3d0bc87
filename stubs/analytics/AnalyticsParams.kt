// Stand-in for the card-payment SDK's analytics request parameters: the defaults plus one event's fields.
package analytics

import com.stripe.android.networking.PaymentAnalyticsEvent

class AnalyticsParams(@JvmField val params: Map<String, Any?>) {
    companion object {
        /**
         * The defaults' fields with the event and the given fields added; a null field is left
         * out. mask marks the arguments the caller left at their default (null).
         */
        @JvmStatic
        fun create(
            defaults: AnalyticsParams?,
            event: PaymentAnalyticsEvent,
            productUsageTokens: Collection<*>?,
            sourceType: String?,
            tokenType: String?,
            flow: Any?,
            mask: Int
        ): AnalyticsParams {
            val params = LinkedHashMap<String, Any?>(defaults?.params ?: emptyMap())
            params["event"] = event.name
            productUsageTokens?.let { params["product_usage"] = it.toList() }
            sourceType?.let { params["source_type"] = it }
            tokenType?.let { params["token_type"] = it }
            flow?.let { params["flow"] = it.toString() }
            return AnalyticsParams(params)
        }
    }
}
