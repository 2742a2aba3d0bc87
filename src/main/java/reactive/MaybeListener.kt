package reactive

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Observer of at most one value: subscribed first, then one of success, error or completion
 * without a value.
 */
interface MaybeListener {
    fun onSubscribe(d: Disposable)

    fun onSuccess(p0: Any?)

    fun onError(p0: Throwable)

    fun onComplete()
}
