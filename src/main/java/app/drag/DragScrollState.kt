package app.drag

import app.priority.ScrollPriority
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The scroll position a drag moves; one scroll at a time. */
class DragScrollState {
    private val mutex = Mutex()

    @JvmField
    var offset = 0f

    suspend fun scroll(priority: ScrollPriority, block: suspend (Any?) -> Unit) {
        mutex.withLock { block(this) }
    }
}
