package listing

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Holds a list screen's items; each change of them goes out to what observes the store.
 */
class ListingStore {
    @JvmField
    val items: BehaviorSubject<List<Any?>> = BehaviorSubject.createDefault(emptyList())

    /** Replaces the items; observers hear the new list. */
    fun update(newItems: List<Any?>) {
        items.onNext(newItems)
    }

    fun observe(): Observation = Observation(this)

    /** A watch over the store: [changes] emits its items at once and after every change. */
    class Observation(@JvmField val store: ListingStore) {
        fun changes(): ChangeStream = ChangeStream(store.items)
    }
}

/** The items of a store as they change; [flatMapEach] runs a function over each change. */
class ChangeStream(@JvmField val source: io.reactivex.rxjava3.core.Observable<List<Any?>>) : reactive.Observable<Any>() {
    override fun subscribe(observer: io.reactivex.rxjava3.core.Observer<in Any>) {
        source.subscribe(observer)
    }

    /** Each change through the function, whose streams are merged, at most [maxConcurrency] at a time. */
    fun flatMapEach(function: Any, maxConcurrency: Int): reactive.Observable<Any> {
        val fn = e70.e_2.fn(function)
        return reactive.Observable.wrap(source.flatMap({ change -> z60.l.from(fn.apply(change)) }, maxConcurrency))
    }
}
