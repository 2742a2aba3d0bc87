package transport

import app.network.NetworkRequest2
import z60.s_2

/**
 * Opens a connection for a network request; the call arrives once the client is ready.
 */
interface Connector {
    fun connect(networkRequest: NetworkRequest2): s_2<*>
}
