package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

/**
 * Receives the values of a flow one at a time: the flow collector of kotlinx.coroutines, which the
 * reactive side also hands values to (onNext gives the value to emit and waits until it is taken).
 */
interface Emitter<T> : FlowCollector<T>, io.reactivex.rxjava3.core.Emitter<T & Any> {
    override fun onNext(value: T & Any) {
        runBlocking { emit(value) }
    }

    override fun onError(error: Throwable) {
        throw error
    }

    /** A collector takes values as they come; the end of the flow asks nothing more of it. */
    override fun onComplete() {
    }
}
