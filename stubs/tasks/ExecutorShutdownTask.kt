// Stand-in for EmojiCompat's background loader task, picked by kind. Kind 17 loads the emoji
// metadata on the loader's own executor; no downloadable emoji font is served on this device, so
// there is nothing to load and the executor is let go at once.
package tasks

import java.util.concurrent.ExecutorService
import loading.LoadCallback

class ExecutorShutdownTask(
    @JvmField val owner: Any?,
    @JvmField val callback: LoadCallback,
    @JvmField val executor: ExecutorService,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            17 -> executor.shutdown()
            else -> throw IllegalStateException("ExecutorShutdownTask kind $kind")
        }
    }
}
