// Stand-in for the reactive core's Observable as a stream of items: from a list, mapped through a
// stream per item (at most maxConcurrency at a time), and consumed whole.
package app.streams

import app.rx.ObserverDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

class ItemStream private constructor(private val source: Observable<Any>) {
    @Suppress("UNCHECKED_CAST")
    fun flatMapLimited(mapper: Any, maxConcurrency: Int): ItemStream {
        val function = e70.e_2.fn(mapper) as io.reactivex.rxjava3.functions.Function<Any, Any>
        return ItemStream(source.flatMap<Any>({ item -> function.apply(item) as ObservableSource<Any> }, maxConcurrency))
    }

    fun subscribeAll(): ObserverDisposable = ObserverDisposable(source.subscribe())

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromItems(items: Iterable<*>): ItemStream = ItemStream(Observable.fromIterable(items as Iterable<Any>))
    }
}
