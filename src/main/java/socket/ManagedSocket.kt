package socket

import websocket.WebSocketOutputStream

/**
 * An open websocket as its owner sees it: the stream that sends binary messages over it, and
 * closing it.
 */
interface ManagedSocket {
    val state: WebSocketOutputStream

    fun close()
}
