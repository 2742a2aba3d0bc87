// Stand-in for the coroutine-to-future adapter's resolver: runs the block in a coroutine of the
// given context and completes the future with what it gives back, or with its error.
package futureadapters

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workprocessing.RunnerBlock

class CoroutineFutureResolver(@JvmField val context: CoroutineContext, @JvmField val block: RunnerBlock) : t4.i_2 {
    override fun e(completer: t4.h_2): Any? {
        val job = CoroutineScope(context).launch {
            try {
                completer.set(block.run())
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }
        completer.c?.whenComplete { _, _ -> if (completer.b?.isCancelled == true) job.cancel() }
        return block
    }
}
