// Stand-in for the coroutine scope block in which a scrollable runs one scroll: runs the block.
package tasks

import gestures.FlingScrollBlock
import gestures.ScrollLogic
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class ScrollTask(
    private val logic: ScrollLogic,
    private val block: FlingScrollBlock,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke()
    }
}
