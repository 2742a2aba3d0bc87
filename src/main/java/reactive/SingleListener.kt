package reactive

import disposables.Cancelable

/**
 * Observer of a single value: subscribed first, then exactly one of success or error.
 */
interface SingleListener {
    fun onSubscribe(d: Cancelable)

    fun onSuccess(p0: Any?)

    fun onError(p0: Throwable)
}
