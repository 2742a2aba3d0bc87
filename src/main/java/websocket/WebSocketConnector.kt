/*
 * Turns a network request into a pending call by making a client through the client manager and
 * mapping it to a new call for the built request. One connection pool is created lazily and reused
 * by every connect on this connector.
 */
package websocket

import http.ClientManager
import http.OkHttpInitializer
import okhttp3.ConnectionPool
import app.network.NetworkRequest2
import transport.Connector
import z60.s_2

class WebSocketConnector(val clientManager: ClientManager, val okHttpInitializer: OkHttpInitializer) : Connector {
    val connectionPoolLazy = lazy { ConnectionPool() }

    override fun connect(networkRequest: NetworkRequest2): s_2<*> {
        val connectionPool = connectionPoolLazy.value

        return s_2.of<Any>(clientManager.createClient(networkRequest, connectionPool)
            .map { client -> client.newCall(okHttpInitializer.createRequest(networkRequest)) })
    }
}
