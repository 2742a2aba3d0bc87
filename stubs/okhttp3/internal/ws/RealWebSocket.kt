// Stand-in for OkHttp's internal RealWebSocket, which websocket.SocketTask builds with a four-argument
// constructor that no OkHttp release has. A client websocket (RFC 6455) on a socket of its own,
// framed by OkHttp's WebSocketReader and WebSocketWriter; the rest of OkHttp is the real library.
package okhttp3.internal.ws

import java.io.IOException
import java.net.Socket
import java.security.MessageDigest
import java.util.Random
import javax.net.ssl.SSLSocket
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okio.BufferedSink
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import okio.buffer
import okio.sink
import okio.source

/**
 * Unlike OkHttp's, this stub ignores taskRunner and does its work on a thread of its own and on
 * callers' threads.
 */
class RealWebSocket(
    @Suppress("UNUSED_PARAMETER") taskRunner: TaskRunner,
    private val originalRequest: Request,
    @JvmField val listener: WebSocketListener,
    private val random: Random,
) : WebSocket, WebSocketReader.FrameCallback {

    /**
     * The ping interval, extensions and deflate size are ignored: no pings are sent and nothing is
     * compressed, where OkHttp pings at the interval and deflates under a negotiated
     * permessage-deflate.
     */
    constructor(
        taskRunner: TaskRunner,
        originalRequest: Request,
        listener: WebSocketListener,
        random: Random,
        @Suppress("UNUSED_PARAMETER") pingIntervalMillis: Long,
        @Suppress("UNUSED_PARAMETER") extensions: WebSocketExtensions?,
        @Suppress("UNUSED_PARAMETER") minimumDeflateSize: Long,
    ) : this(taskRunner, originalRequest, listener, random)

    private var socket: Socket? = null
    private var writer: WebSocketWriter? = null
    private val pending = ArrayList<Pair<Int, ByteString>>()
    private var closeSent = false
    private var closeReceived = false
    private var failed = false

    override fun request(): Request = originalRequest

    @Synchronized
    override fun queueSize(): Long = pending.sumOf { it.second.size.toLong() }

    /**
     * The stub dials the socket itself, where OkHttp makes the upgrade as a call through the
     * client, so interceptors and proxies do not apply here.
     */
    fun connect(client: OkHttpClient) {
        val thread = Thread({ run(client) }, "OkHttp WebSocket " + originalRequest.url.redact())
        thread.isDaemon = true
        thread.start()
    }

    private fun run(client: OkHttpClient) {
        var response: Response? = null
        try {
            val url = originalRequest.url
            val raw = if (url.isHttps) client.sslSocketFactory.createSocket(url.host, url.port)
            else client.socketFactory.createSocket(url.host, url.port)
            if (raw is SSLSocket) {
                raw.startHandshake()
                if (!client.hostnameVerifier.verify(url.host, raw.session)) {
                    throw IOException("Hostname " + url.host + " not verified")
                }
            }
            synchronized(this) {
                if (failed) {
                    raw.close()
                    return
                }
                socket = raw
            }
            val source = raw.source().buffer()
            val sink: BufferedSink = raw.sink().buffer()
            val key = ByteArray(16).also { random.nextBytes(it) }.toByteString().base64()
            sink.writeUtf8("GET " + url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "") + " HTTP/1.1\r\n")
            sink.writeUtf8("Host: " + url.host + ":" + url.port + "\r\n")
            sink.writeUtf8("Upgrade: websocket\r\nConnection: Upgrade\r\n")
            sink.writeUtf8("Sec-WebSocket-Key: $key\r\nSec-WebSocket-Version: 13\r\n")
            for ((name, value) in originalRequest.headers) sink.writeUtf8("$name: $value\r\n")
            sink.writeUtf8("\r\n").flush()

            val status = source.readUtf8LineStrict().split(" ", limit = 3)
            val headers = Headers.Builder()
            while (true) {
                val line = source.readUtf8LineStrict()
                if (line.isEmpty()) break
                val colon = line.indexOf(':')
                if (colon > 0) headers.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim())
            }
            val code = status.getOrNull(1)?.toIntOrNull() ?: throw IOException("Bad status line")
            response = Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(status.getOrElse(2) { "" })
                .headers(headers.build())
                .build()
            val accept = MessageDigest.getInstance("SHA-1")
                .digest((key + ACCEPT_MAGIC).toByteArray()).toByteString().base64()
            // Unlike OkHttp, the reply's Connection header is not checked.
            if (code != 101) throw IOException("Expected HTTP 101 response but was '$code'")
            if (!"websocket".equals(response.header("Upgrade"), ignoreCase = true)) {
                throw IOException("Expected 'Upgrade' header value 'websocket'")
            }
            if (accept != response.header("Sec-WebSocket-Accept")) {
                throw IOException("Expected 'Sec-WebSocket-Accept' header value '$accept'")
            }

            val reader = WebSocketReader(true, source, this, false, false)
            synchronized(this) {
                writer = WebSocketWriter(true, sink, random, false, false, 1024L)
            }
            listener.onOpen(this, response)
            synchronized(this) {
                for ((opcode, payload) in pending) writeFrame(opcode, payload)
                pending.clear()
            }
            while (!closeReceived) {
                reader.processNextFrame()
            }
        } catch (e: Exception) {
            fail(e, response)
        } finally {
            if (closeReceived) socket?.close()
        }
    }

    private fun writeFrame(opcode: Int, payload: ByteString) {
        if (opcode == OPCODE_CLOSE) {
            writer!!.writeClose(payload.readCode(), payload.substring(2))
        } else {
            writer!!.writeMessageFrame(opcode, payload)
        }
    }

    private fun ByteString.readCode(): Int = ((this[0].toInt() and 0xff) shl 8) or (this[1].toInt() and 0xff)

    /**
     * Frames are written at once on the caller's thread under the lock, with no cap; OkHttp queues
     * them for a writer task and refuses sends past 16 MiB queued.
     */
    @Synchronized
    private fun enqueue(opcode: Int, payload: ByteString): Boolean {
        if (failed || closeSent) return false
        if (opcode == OPCODE_CLOSE) closeSent = true
        val w = writer
        if (w == null) {
            pending.add(opcode to payload)
            return true
        }
        return try {
            writeFrame(opcode, payload)
            true
        } catch (e: IOException) {
            false
        }
    }

    override fun send(text: String): Boolean = enqueue(OPCODE_TEXT, text.encodeUtf8())

    override fun send(bytes: ByteString): Boolean = enqueue(OPCODE_BINARY, bytes)

    /**
     * Unlike OkHttp, the code is not validated and no timer cancels the socket when the peer never
     * answers the close.
     */
    override fun close(code: Int, reason: String?): Boolean {
        val reasonBytes = (reason ?: "").encodeUtf8()
        require(reasonBytes.size <= 123) { "reason.size() > 123: $reason" }
        val payload = okio.Buffer().writeShort(code).write(reasonBytes).readByteString()
        return enqueue(OPCODE_CLOSE, payload)
    }

    override fun cancel() {
        val s = synchronized(this) {
            failed = true
            socket
        }
        s?.close()
    }

    private fun fail(e: Exception, response: Response?) {
        val s = synchronized(this) {
            if (failed) return
            failed = true
            socket
        }
        try {
            s?.close()
        } catch (ignored: IOException) {
        }
        listener.onFailure(this, e, response)
    }

    override fun onReadMessage(text: String) {
        listener.onMessage(this, text)
    }

    override fun onReadMessage(bytes: ByteString) {
        listener.onMessage(this, bytes)
    }

    @Synchronized
    override fun onReadPing(payload: ByteString) {
        if (failed || closeSent) return
        try {
            writer?.writePong(payload)
        } catch (ignored: IOException) {
        }
    }

    override fun onReadPong(payload: ByteString) {
    }

    override fun onReadClose(code: Int, reason: String) {
        closeReceived = true
        listener.onClosing(this, code, reason)
        synchronized(this) {
            if (!closeSent && !failed) {
                closeSent = true
                try {
                    writer?.writeClose(code, reason.encodeUtf8())
                } catch (ignored: IOException) {
                }
            }
        }
        listener.onClosed(this, code, reason)
    }

    private companion object {
        const val ACCEPT_MAGIC = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        const val OPCODE_TEXT = 0x1
        const val OPCODE_BINARY = 0x2
        const val OPCODE_CLOSE = 0x8
    }
}
