package app.bytes

/**
 * The bytes of one binary websocket frame.
 */
class BinaryFrame(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes.copyOf()
}
