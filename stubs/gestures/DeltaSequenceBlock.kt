// Stand-in for the sequence builder block that drains a scrollable's pending deltas: yields what
// next gives until it gives null.
package gestures

import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun DeltaSequenceBlock(
    next: () -> ScrollDelta?,
    completion: Continuation<*>?,
    kind: Int,
): suspend SequenceScope<ScrollDelta>.() -> Unit = {
    while (true) {
        yield(next() ?: break)
    }
}
