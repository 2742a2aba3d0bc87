package app.protocol

import app.ui.ExpandableViewBase
import proto.Message2
import proto.ProtoReader
import java.io.InputStream

/**
 * Reads one whole message from a stream (a websocket frame), looking its id up in the registry.
 */
class MessageReader(private val stream: InputStream) {
    fun read(registry: ExpandableViewBase): Message2 = ProtoReader.parse(stream.readBytes(), registry)
}
