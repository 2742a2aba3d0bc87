package crash

import android.util.Log
import java.util.Collections

/**
 * Shields the app from crashes in optional code: once a class has crashed it is marked, and its
 * guarded work is skipped from then on.
 */
object CrashHandler {
    private val crashing: MutableSet<Class<*>> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isCrashing(type: Class<*>): Boolean = crashing.contains(type)

    @JvmStatic
    fun logCrash(type: Class<*>, error: Throwable) {
        crashing.add(type)
        Log.e("CrashHandler", "Disabled ${type.simpleName} after a crash", error)
    }
}
