package websocket

/**
 * Where one websocket stands. onOpen moves a disconnected socket to CONNECTING, onConnected moves
 * it to CONNECTED; the ordinals are read in that order.
 */
enum class SocketState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
