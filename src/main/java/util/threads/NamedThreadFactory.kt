/*
 * A thread factory that gives every thread the same name and the configured daemon flag, leaving
 * the Runnable unwrapped.
 */
package util.threads

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    val name: String,
    val daemon: Boolean = false
) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        val result = Thread(r, name)
        result.isDaemon = daemon
        return result
    }
}
