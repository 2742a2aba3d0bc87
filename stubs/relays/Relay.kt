// Stand-in for a relay that is also a flow collector and an emitter (minified as relays.Relay): what
// is emitted to it goes to its subscribers, the last value first for each new one.
package relays

import io.reactivex.rxjava3.core.Emitter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.FlowCollector

class Relay : FlowCollector<Any?>, Emitter<Any>, app.flow.Emitter<Any?> {
    @JvmField
    val subject: BehaviorSubject<Any> = BehaviorSubject.create()

    override suspend fun emit(value: Any?) {
        if (value != null) {
            onNext(value)
        }
    }

    override fun onNext(value: Any) {
        subject.onNext(value)
    }

    /** A relay does not end: errors and completion are not passed on. */
    override fun onError(error: Throwable) {
    }

    override fun onComplete() {
    }
}
