package threadlocal

import android.os.Looper

/**
 * The thread whose value a thread-local keeps apart from its table: the main thread.
 */
object Unset {
    @JvmField
    val threadId: Long = Looper.getMainLooper()?.thread?.id ?: -1L
}
