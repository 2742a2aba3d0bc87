/*
 * Bundles client and request helpers with a settable r_2, an optional connection pool, and a
 * scheduler that throws if read before assignment.
 */
package websocket

import http.ClientManager
import http.OkHttpInitializer
import okhttp3.ConnectionPool
import sync.CoreSyncScheduler
import z60.r_2

class SocketSession(val clientManager: ClientManager, val okHttpInitializer: OkHttpInitializer) {
    var socketFactory: r_2? = null

    lateinit var coreSyncScheduler: CoreSyncScheduler

    var connectionPool: ConnectionPool? = null
}
