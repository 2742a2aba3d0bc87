package websocket

import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import socket.ManagedSocket
import sync.CoreSyncScheduler

class SocketListener(val coreSyncScheduler: CoreSyncScheduler) : WebSocketListener(), ManagedSocket {
    lateinit var socketAdapter: PagerState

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

    fun onSocketClosed(reason: String, webSocket: RealWebSocket) {
        postTask(SocketCallback(this, 2))
    }

    override fun close() {
        postTask(SocketCallback(this, 0))
    }
}
