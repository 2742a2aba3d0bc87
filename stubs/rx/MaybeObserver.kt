// Stand-in for RxJava's MaybeObserver under the name rx.MaybeObserver.
package rx

interface MaybeObserver<T> {
    fun onSuccess(value: T)

    fun onError(error: Throwable)
}
