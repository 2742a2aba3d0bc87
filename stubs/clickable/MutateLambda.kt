// Stand-in for the block of Compose foundation's MutatorMutex.mutateWith: runs the block on the
// scroll scope while holding the mutex, so one mutation (scroll, drag) runs at a time.
package clickable

import gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutateLambda(
    @JvmField val priority: Priority,
    @JvmField val mutex: Mutex,
    @JvmField val block: Any,
    @JvmField val scrollScope: ScrollScope,
    @JvmField val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.withLock {
        (block as suspend (Any?) -> Any?).invoke(scrollScope)
    }
}
