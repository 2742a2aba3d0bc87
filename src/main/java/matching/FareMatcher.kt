package matching

import fare.FareEstimate
import payments.PaymentItem

/**
 * Matches a fare estimate to the order's payment types (kind 6): the estimate's payment item when
 * its method is one the order allows (any, when the order names none), else nothing.
 */
class FareMatcher(@JvmField val kind: Int, @JvmField val tariff: Any?, @JvmField val paymentTypes: List<*>?) :
    java.util.function.Function<Any?, Any?> {
    override fun apply(value: Any?): Any? {
        val item = (value as FareEstimate).route as PaymentItem? ?: return null
        return if (paymentTypes == null || paymentTypes.contains(item.method)) item else null
    }
}
