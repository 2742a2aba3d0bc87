package http

import app.network.NetworkRequest2
import okhttp3.Request

/** Turns a server request into OkHttp's request for the websocket: its scheme, host and port. */
class OkHttpInitializer {
    fun createRequest(networkRequest: NetworkRequest2): Request {
        val scheme = if (networkRequest.scheme.label == "https") "wss" else "ws"
        val port = networkRequest.endpoint.port
        val url = scheme + "://" + networkRequest.endpoint.host + (if (port >= 0) ":$port" else "") + "/"
        return Request.Builder().url(url).build()
    }
}
