package reactive

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Observer of a single value: subscribed first, then exactly one of success or error.
 */
interface SingleListener {
    fun onSubscribe(d: Disposable)

    fun onSuccess(p0: Any?)

    fun onError(p0: Throwable)
}
