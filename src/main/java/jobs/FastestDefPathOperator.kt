package jobs

import java.util.concurrent.Callable
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

/**
 * Kind 9: the path a connection is made by, chosen when the connect step is subscribed to: the
 * OkHttp client that dials the endpoint's request, keeping its connection in the pool.
 */
class FastestDefPathOperator(
    @JvmField val kind: Int,
    @JvmField val request: Any?,
    @JvmField val pool: Any?,
) : Callable<Any?> {
    override fun call(): Any? = OkHttpClient.Builder().connectionPool(pool as ConnectionPool).build()
}
