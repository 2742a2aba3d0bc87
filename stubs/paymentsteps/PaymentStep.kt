// Stand-in for the checkout SDK's payment steps (named paymentsteps.PaymentStep): kind 20 keeps
// the API's token with the account and discount on the handler and hands it on; kind 21 would
// charge it with the native account and config, but no payment service is reached from here, so
// the charge fails as unavailable and nothing is paid.
package paymentsteps

class PaymentStep(
    @JvmField val handler: PaymentHandler,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        handler.steps[kind] = value
        return if (kind == 20) value
        else io.reactivex.rxjava3.core.Completable.error(UnsupportedOperationException("Payments are not available"))
    }
}
