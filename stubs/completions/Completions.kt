// Stand-in for the reactive core's Completable.complete() and Completable.error(): a source that
// completes at once, and one that fails at once with its error (kind 1, the only kind built).
package completions

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

class CompletedSource private constructor() : z60.a_2() {
    override fun subscribeActual(observer: CompletableObserver) {
        observer.onSubscribe(Disposable.disposed())
        observer.onComplete()
    }

    companion object {
        @JvmField
        val INSTANCE = CompletedSource()
    }
}

class FailedSource(@JvmField val error: Throwable, @JvmField val kind: Int) : z60.a_2() {
    override fun subscribeActual(observer: CompletableObserver) {
        observer.onSubscribe(Disposable.disposed())
        observer.onError(error)
    }
}
