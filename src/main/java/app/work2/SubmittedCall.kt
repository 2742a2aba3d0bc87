package app.work2

import app.holder.DispatchHolder
import java.util.concurrent.Callable

/**
 * A call handed to an executor (kind 16, for [owner]): when run it makes the call and keeps what
 * it gave, or the exception it threw.
 */
class SubmittedCall(@JvmField val kind: Int, @JvmField val callable: Callable<*>?, @JvmField val owner: DispatchHolder?) : Runnable {
    @JvmField
    var result: Any? = null

    @JvmField
    var error: Exception? = null

    override fun run() {
        try {
            result = callable?.call()
        } catch (e: Exception) {
            error = e
        }
    }
}
