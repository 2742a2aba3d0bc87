package app.reactive.util

import io.reactivex.rxjava3.disposables.Disposable

/** Cancels a held subscription, if there is one and it is still running. */
object DisposeUtils {
    @JvmStatic
    fun dispose(disposable: Any?) {
        if (disposable is Disposable && !disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
