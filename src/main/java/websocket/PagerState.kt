package websocket

import okhttp3.internal.ws.RealWebSocket

/**
 * One open websocket as the connection session sees it: the socket, the session it serves, where
 * it stands ([connectionState], DISCONNECTED until onOpen) and the stream that sends binary
 * messages on it ([state]).
 */
class PagerState(
    @JvmField val webSocket: RealWebSocket,
    @JvmField val session: Any?,
) {
    @JvmField
    var closed: Boolean = false

    /** The log of this socket's session. */
    @JvmField
    val logger: Any = app.logs.SessionLogger("WebSocket")

    @JvmField
    var connectionState: SocketState = SocketState.DISCONNECTED

    val state: WebSocketOutputStream = WebSocketOutputStream(webSocket)

    /** Closes the socket normally, once. */
    fun close() {
        if (!closed) {
            closed = true
            webSocket.close(1000, null)
        }
    }
}
