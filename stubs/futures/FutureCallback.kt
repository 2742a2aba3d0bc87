// Stand-in for Guava's FutureCallback: told how a future ended.
package futures

interface FutureCallback<T> {
    fun onSuccess(value: T)

    fun onFailure(pair: Throwable)
}
