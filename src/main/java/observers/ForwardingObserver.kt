/*
 * Passes each of the four Observer signals unchanged to downstream, in the order they arrive, and
 * adds no checks or disposal of its own.
 */
package observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Hands every signal it gets on to [downstream]. */
class ForwardingObserver(private val downstream: Observer<Any>) : Observer<Any> {
    override fun onSubscribe(d: Disposable) = downstream.onSubscribe(d)

    override fun onNext(t: Any) = downstream.onNext(t)

    override fun onError(e: Throwable) = downstream.onError(e)

    override fun onComplete() = downstream.onComplete()
}
