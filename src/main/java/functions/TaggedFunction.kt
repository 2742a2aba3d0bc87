package functions

import entries.Entry
import entries.EntryData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import status.EntryStatus

/**
 * The steps of the accepted-entries chain, picked by kind. 0x16 keeps enabled entries, 0x17
 * those accepted or pending acceptance, 0x18 turns an entry into its id and 0x19 the collected
 * ids into a set.
 */
class TaggedFunction(@JvmField val kind: Int) : Predicate<Any>, Function<Any, Any> {
    override fun test(t: Any): Boolean {
        val data = (t as Entry).data as EntryData
        return when (kind) {
            0x16 -> data.enabled
            else -> data.status == EntryStatus.ACCEPTED || data.status == EntryStatus.ACCEPTED_PENDING
        }
    }

    override fun apply(t: Any): Any {
        return when (kind) {
            0x18 -> Observable.just(((t as Entry).data as EntryData).id!!)
            else -> HashSet(t as Collection<*>)
        }
    }
}
