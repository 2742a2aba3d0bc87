// Stand-in for a Play services SDK's background executor: one shared single-thread executor.
package executor

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorFactory {
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun getExecutor(context: Context): ExecutorService = executor
}
