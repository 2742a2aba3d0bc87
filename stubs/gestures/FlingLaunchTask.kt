// Stand-in for the coroutine that a scrollable launches after a drag: flings node with the drag's
// velocity (packed x/y).
package gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class FlingLaunchTask(
    private val node: ScrollableNode,
    private val velocity: Long,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.fling(velocity)
    }
}
