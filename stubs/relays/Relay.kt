// Stand-in for a relay that is also a flow collector (minified as relays.Relay): what is emitted to
// it goes to its subscribers, the last value first for each new one.
package relays

import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.FlowCollector

class Relay : FlowCollector<Any?> {
    @JvmField
    val subject: BehaviorSubject<Any> = BehaviorSubject.create()

    override suspend fun emit(value: Any?) {
        if (value != null) {
            subject.onNext(value)
        }
    }
}
