package checkout

/** Presents the payment options of an order form; results are observed on [scheduler]. */
class PaymentOptionsPresenter(@JvmField val scheduler: io.reactivex.rxjava3.core.Scheduler) {
    /** The options last shown. */
    @JvmField
    var options: Any? = null
}
