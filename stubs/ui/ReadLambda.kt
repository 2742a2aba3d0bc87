// Stand-in for the block of Compose runtime's snapshotFlow: emits what the reader reads. There is
// no snapshot system here to tell of changes, so it emits the value read when collected.
package ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class ReadLambda(
    @JvmField val reader: () -> Any?,
    @JvmField val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(reader())
    }
}
