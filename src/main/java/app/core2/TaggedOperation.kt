package app.core2

import entries.Entry
import entries.EntryData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import repository.EntryRepository

/**
 * A step that needs a value of its own, picked by kind. 4 keeps the entries whose id is in the
 * collection it holds; 5 tells the repository of the holder it holds of the ids it is given.
 */
class TaggedOperation(@JvmField val value: Any?, @JvmField val kind: Int) : Predicate<Any>, Function<Any, Any> {
    override fun test(t: Any): Boolean {
        return (value as Collection<*>).contains(((t as Entry).data as EntryData).id)
    }

    override fun apply(t: Any): Any {
        val repository = (value as MultiTypeHolder).second as EntryRepository
        return Completable.fromAction { repository.registry.updates.onNext(ArrayList(t as Collection<*>)) }
    }
}
