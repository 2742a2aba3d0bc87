// Stand-in for the reactive core's DisposableHelper: disposes a subscription.
package app.disposables

import io.reactivex.rxjava3.disposables.Disposable

object DisposableUtils {
    @JvmStatic
    fun dispose(disposable: Disposable?) {
        disposable?.dispose()
    }
}
