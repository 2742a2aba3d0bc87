package loading

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Turns a batch of entries into a stream; [kind] 2: each entry of the list, in order. */
class EntryLoader(val owner: Any?, val kind: Int) : Function<List<Any?>, ObservableSource<Any>> {
    override fun apply(entries: List<Any?>): ObservableSource<Any> = when (kind) {
        2 -> Observable.fromIterable(entries.filterNotNull())
        else -> throw IllegalArgumentException("kind $kind")
    }
}
