package websocket

import app.io.OutputSink
import app.socket.ClientSocket
import java.io.OutputStream
import okhttp3.internal.ws.RealWebSocket

/**
 * One open websocket as the connection session sees it: the socket, the session it serves, where
 * it stands ([connectionState], DISCONNECTED until onOpen) and the stream that sends binary
 * messages on it ([state]).
 */
class OpenSocket(
    @JvmField val webSocket: RealWebSocket,
    @JvmField val session: Any?,
) : ClientSocket {
    @JvmField
    var closed: Boolean = false

    /** The log of this socket's session. */
    @JvmField
    val logger: Any = app.logs.SessionLogger("WebSocket")

    @JvmField
    var connectionState: SocketState = SocketState.DISCONNECTED

    val state: WebSocketOutputStream = WebSocketOutputStream(webSocket)

    /**
     * A sink for one message: its bytes go into [state], flush sends them as one binary message,
     * and closing the sink leaves the socket open.
     */
    override fun output(): OutputSink = object : OutputStream(), OutputSink {
        override fun write(b: Int) = state.write(b)

        override fun write(b: ByteArray, off: Int, len: Int) = state.write(b, off, len)

        override fun flush() = state.flush()

        override fun close() {}
    }

    /** Closes the socket normally, once. */
    override fun close() {
        if (!closed) {
            closed = true
            webSocket.close(1000, null)
        }
    }
}
