package app.endpoint

import app.network.NetworkRequest2

/**
 * One server the client can dial: the request that opens its socket. Endpoints are values, so the
 * connection manager keeps them in sets and stores the one that last succeeded.
 */
data class ServerEndpoint(@JvmField val request: NetworkRequest2) : java.io.Serializable {

    /** The same request, under the name the socket task reads. */
    val networkRequest: NetworkRequest2
        get() = request

    /** Where the endpoint points, for logs: scheme, host and port. */
    fun buildDescription(): String = request.id

    /** The endpoint's address as the connection logs show it: its description. */
    fun address(): String = buildDescription()
}
