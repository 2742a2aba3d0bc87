package websocket

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okhttp3.internal.ws.RealWebSocket
import socket.ManagedSocket
import app.connect.ConnectionSession
import proto.ProtoReader
import sync.CoreSyncScheduler

class SocketListener(val coreSyncScheduler: CoreSyncScheduler) : WebSocketListener(), ManagedSocket {
    lateinit var socketAdapter: OpenSocket

    /** The listener's log, made on first use. */
    val logger = lazy { app.logs.SessionLogger("WebSocketListener") }

    /**
     * A single close callback is built on first use and then reused.
     */
    val lazyHandler = lazy {
        SocketCallback(this, 0)
    }

    override val state: WebSocketOutputStream
        get() {
            val pagerState = socketAdapter
            return pagerState.state
        }

    fun postTask(function: () -> Unit) {
        // Holding the listener lock while a callback runs keeps callbacks for one socket from
        // running at the same time.
        val task: () -> Unit = { synchronized(this) { function() } }
        val runnable = Runnable { task() }
        coreSyncScheduler.c(runnable)
    }

    /** The server accepted the socket: the session connects. */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        postTask(SocketCallback(this, 1))
    }

    /** A binary message: read with the session's message registry and handed to the session. */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        val data = bytes.toByteArray()
        postTask {
            val session = socketAdapter.session as ConnectionSession
            session.handleMessage(ProtoReader.parse(data, session.getMessageFactory()))
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        postTask { (socketAdapter.session as ConnectionSession).handleText(text) }
    }

    /** The socket closed after it had connected: the session lets go of it. */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        postTask { if (socketAdapter.connectionState == SocketState.CONNECTED) SocketCallback(this, 2)() }
    }

    /** The socket failed (it could not connect, or broke): a connected session disconnects, and its dial ends. */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        postTask {
            val session = socketAdapter.session as ConnectionSession
            if (session.socket == socketAdapter && session.state == 2) session.detachSocket(socketAdapter)
            session.owner?.complete()
        }
    }

    fun onSocketClosed(reason: String, webSocket: RealWebSocket) {
        postTask(SocketCallback(this, 2))
    }

    override fun close() {
        postTask(SocketCallback(this, 0))
    }
}
