package app.timing

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

/** A source of values that a reader waits on for at most [timeout] milliseconds. */
class TimedSource(private val source: ObservableSource<Any>, @JvmField val timeout: Long) :
    reactive.ObservableSource<Any>() {
    override fun subscribe(observer: Observer<in Any>) {
        source.subscribe(observer)
    }
}
