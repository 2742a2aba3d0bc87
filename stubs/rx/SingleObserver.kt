// Stand-in for RxJava's SingleObserver under the name rx.SingleObserver (onSubscribe as subscribe).
package rx

import a70.Disposable

interface SingleObserver<T> {
    fun subscribe(type: Disposable)

    fun onSuccess(value: T)

    fun onError(error: Throwable)
}
