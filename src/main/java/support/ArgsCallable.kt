package support

import java.util.concurrent.Callable

/**
 * A value computed on a worker for [owner]; [kind] picks it. 10: the crash reporter's remote
 * settings as JSON. No settings service is reached from this app, so none are fetched (null) and
 * the cached or default settings stay in force.
 */
class ArgsCallable(
    val owner: Any?,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? = null
}
