// Stand-in for the payment web view's debug info (named app.debug.DebugInfoHolder): the collected
// entries, written as {"info":[...]} by its serializer.
package app.debug

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class DebugInfoHolder(@JvmField val info: List<String>) {
    companion object {
        private val infoSerializer = ListSerializer(String.serializer())

        fun serializer(): KSerializer<DebugInfoHolder> = Serializer
    }

    private object Serializer : KSerializer<DebugInfoHolder> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DebugInfoHolder") {
            element("info", infoSerializer.descriptor)
        }

        override fun serialize(encoder: Encoder, value: DebugInfoHolder) {
            encoder.encodeStructure(descriptor) {
                encodeSerializableElement(descriptor, 0, infoSerializer, value.info)
            }
        }

        override fun deserialize(decoder: Decoder): DebugInfoHolder = decoder.decodeStructure(descriptor) {
            var info: List<String> = emptyList()
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> info = decodeSerializableElement(descriptor, 0, infoSerializer)
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                    else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
                }
            }
            DebugInfoHolder(info)
        }
    }
}
