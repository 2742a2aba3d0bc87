// Stand-in for the checkout SDK's payment API call (named paymentflow.PaymentApiCall): a publisher
// of the API's answer (kind 0: the payment token), or of its failure.
package paymentflow

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class PaymentApiCall(@JvmField val api: PaymentApi, @JvmField val kind: Int) : Publisher<Any> {
    override fun subscribe(subscriber: Subscriber<in Any>) {
        io.reactivex.rxjava3.core.Flowable.fromCallable { api.requestToken() }.subscribe(subscriber)
    }
}
