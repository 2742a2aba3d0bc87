package app.repos.impl

import java.util.concurrent.ConcurrentHashMap

/** The drivers' updates, one stream per order id, made when an order is first followed. */
class DriverRepository {
    @JvmField
    val streams = ConcurrentHashMap<Any, Any>()
}
