package support

import android.util.Log
import java.io.Closeable
import java.io.IOException

/**
 * Closes a resource, logging instead of throwing when closing fails.
 */
object CloseHelper {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
