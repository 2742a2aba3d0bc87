package app.core2

import app.flow3.EntryStore
import app.payment4.PaymentCardItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * A step that needs a value of its own, picked by kind. 4 keeps the payment cards whose account id
 * is in the collection it holds; 5 tells the store of the holder it holds that these ids are its
 * accepted cards: the store's changes give its cards as they stand, so the screens that follow it
 * redraw them.
 */
class TaggedOperation(@JvmField val value: Any?, @JvmField val kind: Int) : Predicate<Any>, Function<Any, Any> {
    override fun test(t: Any): Boolean {
        return (value as Collection<*>).contains((t as PaymentCardItem).result.log)
    }

    override fun apply(t: Any): Any {
        val store = (value as MultiTypeHolder).second as EntryStore
        return Completable.fromAction { store.store.changes.onNext(store.allEntries()) }
    }
}
