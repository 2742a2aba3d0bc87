package app.session

import app.data.Snapshot
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A payment session: the snapshot it was loaded for, and its state ([items]), which [load] fills
 * with what [loader] gives for an amount and a category.
 */
open class PaymentSession(private val loader: (Long?, Category) -> Any) {
    @JvmField var snapshot: Snapshot? = null
    @JvmField val items: BehaviorSubject<Any> = BehaviorSubject.create()

    companion object {
        @JvmStatic
        fun load(session: PaymentSession, amount: Long?, category: Category) {
            session.items.onNext(session.loader(amount, category))
        }
    }
}
