package trip

import app.model.Amount

/**
 * The state of a booked trip as its analytics read it: the order (its route and estimation),
 * whether it is a pre-order, its service type, promo code, payment method, cost and tip.
 */
class TripState {
    /** The trip's route: distance in metres and duration in seconds. */
    class Route(@JvmField val distance: Long, @JvmField val duration: Long)

    /** The trip's estimated cost. */
    class Estimation(@JvmField val cost: Amount?)

    /** The trip's order: its route and estimation, while known. */
    class Order {
        @JvmField
        var route: Route? = null

        @JvmField
        var estimation: Estimation? = null
    }

    /** A payment method by the name it is shown with. */
    class PaymentMethod(@JvmField val title: String?)

    @JvmField
    val order = Order()

    @JvmField
    var preOrder = false

    @JvmField
    var serviceType: Any? = null

    @JvmField
    var promoCode: String? = null

    @JvmField
    var paymentMethod: PaymentMethod? = null

    @JvmField
    var cost: Amount? = null

    @JvmField
    var tip: Amount? = null

    fun order(): Order = order

    fun isPreOrder(): Boolean = preOrder

    fun serviceType(): Any? = serviceType

    fun promoCode(): String? = promoCode

    fun paymentMethod(): PaymentMethod? = paymentMethod

    fun cost(): Amount? = cost

    fun tip(): Amount? = tip
}
