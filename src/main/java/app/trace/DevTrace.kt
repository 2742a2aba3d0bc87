package app.trace

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/**
 * Development traces by name: start records when the named trace began, restarting it if it runs.
 */
object DevTrace {
    private val startedAt = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun start(name: String) {
        startedAt[name] = SystemClock.elapsedRealtime()
    }
}
