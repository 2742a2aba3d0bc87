package androidx.lifecycle

import app.scroll.NestedFlingController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * One suspend lambda for several owners: kind selects the branch. Kind 2 suspends until it is
 * cancelled (a job that only holds its scope open), kind 14 waits for a fling controller's next
 * pending scroll delta, and the form built from a block runs that block.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class b_2(
    @JvmField val owner: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(block: Function1<*, *>, completion: Continuation<*>?) : this(block, completion, BLOCK)

    constructor(kind: Int, completion: Continuation<*>?) : this(null, completion, kind)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        BLOCK -> (owner as suspend () -> Any?).invoke()
        2 -> awaitCancellation()
        14 -> ((owner as NestedFlingController).links as ReceiveChannel<*>).receive()
        else -> error("b_2 has no kind $kind")
    }

    private companion object {
        const val BLOCK = -1
    }
}
