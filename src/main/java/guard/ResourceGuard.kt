package guard

import java.util.concurrent.Semaphore

/**
 * Guards a limited resource: [acquire] takes one of its [permits], [release] gives it back.
 */
class ResourceGuard(permits: Int) {
    private val semaphore = Semaphore(permits)

    fun acquire() = semaphore.acquire()

    fun release() = semaphore.release()
}
