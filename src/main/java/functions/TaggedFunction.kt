package functions

import app.payment4.PaymentCardItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * The steps of the accepted-cards chain over the payment holder's store (its payment-card items),
 * picked by kind. 0x16 keeps the enabled cards (accepted outright, as the holder's
 * hasAcceptedMatch reads them), 0x17 those accepted or pending acceptance, 0x18 turns a card
 * into its account's id and 0x19 the collected ids into a set.
 */
class TaggedFunction(@JvmField val kind: Int) : Predicate<Any>, Function<Any, Any> {
    override fun test(t: Any): Boolean {
        val card = t as PaymentCardItem
        return when (kind) {
            0x16 -> card.isAccepted()
            else -> card.isAccepted() || card.isPending()
        }
    }

    override fun apply(t: Any): Any {
        return when (kind) {
            0x18 -> Observable.just((t as PaymentCardItem).result.log!!)
            else -> HashSet(t as Collection<*>)
        }
    }
}
