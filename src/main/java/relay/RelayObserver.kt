package relay

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Hands each value to [relay]; a relay has no end, so errors and completion are dropped. */
class RelayObserver(private val relay: Consumer<Any>) : Observer<Any> {
    @JvmField
    var upstream: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        upstream = d
    }

    override fun onNext(t: Any) = relay.accept(t)

    override fun onError(e: Throwable) = Unit

    override fun onComplete() = Unit
}
