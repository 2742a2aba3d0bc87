package jobs

import java.util.concurrent.Callable

/**
 * Kind 9: the path a connection is made by, chosen when the connect step is subscribed to. The
 * endpoint's request is the one path it names; the pool is where its connection is kept.
 */
class FastestDefPathOperator(
    @JvmField val kind: Int,
    @JvmField val request: Any?,
    @JvmField val pool: Any?,
) : Callable<Any?> {
    override fun call(): Any? = request
}
