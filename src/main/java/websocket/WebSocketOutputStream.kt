package websocket

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString.Companion.toByteString

// Buffers written bytes and sends them as one binary message on flush.
class WebSocketOutputStream(val webSocket: RealWebSocket) : OutputStream() {
    val buffer = ByteArrayOutputStream()

    override fun flush() {
        // The buffer is copied and reset before sending, so bytes written after a flush start a
        // new message.
        val data = buffer.toByteArray()

        val bytes = data.toByteString()

        buffer.reset()
        // The lock serialises sends on one socket. A flush with nothing written still sends an
        // empty message.
        synchronized(webSocket) {
            webSocket.send(bytes)
        }
    }

    override fun write(i: Int) {
        buffer.write(i)
    }
}
