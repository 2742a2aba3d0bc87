package app.websocket

/**
 * The state of a websocket: opening, open, or closed.
 */
enum class SocketState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
