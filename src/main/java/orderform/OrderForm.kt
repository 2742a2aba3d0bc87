package orderform

/**
 * The order form's streams: its payment's updates, every change to the form, and the tariff
 * selection.
 */
class OrderForm(
    @JvmField val payment: Payment,
    @JvmField val changes: z60.l<Any?>,
    @JvmField val tariffs: Tariffs,
) {
    class Payment(@JvmField val updates: z60.l<Any?>)

    class Tariffs(@JvmField val selection: z60.l<Any?>)
}
