// Stand-in for the payment web view's JSON format (a kotlinx.serialization Json instance, named
// app.json.DebugInfoSerializer): json writes a serializable value as JSON text.
package app.json

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object DebugInfoSerializer {
    @JvmField
    val json = JsonText()

    /** Writes values as JSON: classes as objects by element name, lists as arrays. */
    class JsonText {
        fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String {
            val out = StringBuilder()
            TextEncoder(out).encodeSerializableValue(serializer, value)
            return out.toString()
        }
    }

    private class TextEncoder(private val out: StringBuilder) : AbstractEncoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()

        /** Per open structure: whether it is a list, and whether an element was written yet. */
        private val lists = ArrayDeque<Boolean>()
        private val started = ArrayDeque<Boolean>()

        /**
         * Maps open as objects named by element index ("0", "1", …), alternating key and value,
         * unlike kotlinx Json, which writes each key:value pair.
         */
        override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
            val list = descriptor.kind == StructureKind.LIST
            out.append(if (list) '[' else '{')
            lists.addLast(list)
            started.addLast(false)
            return this
        }

        override fun endStructure(descriptor: SerialDescriptor) {
            out.append(if (lists.removeLast()) ']' else '}')
            started.removeLast()
        }

        /**
         * Default values are always written here, unlike kotlinx Json with encodeDefaults off.
         */
        override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
            if (started.last()) out.append(',') else started[started.size - 1] = true
            if (!lists.last()) {
                writeString(descriptor.getElementName(index))
                out.append(':')
            }
            return true
        }

        override fun encodeNull() {
            out.append("null")
        }

        /**
         * NaN and infinities are written bare, where kotlinx Json throws by default.
         */
        override fun encodeValue(value: Any) {
            when (value) {
                is String, is Char -> writeString(value.toString())
                else -> out.append(value.toString())
            }
        }

        override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
            writeString(enumDescriptor.getElementName(index))
        }

        private fun writeString(text: String) {
            out.append('"')
            for (c in text) {
                when {
                    c == '"' -> out.append("\\\"")
                    c == '\\' -> out.append("\\\\")
                    c == '\n' -> out.append("\\n")
                    c == '\r' -> out.append("\\r")
                    c == '\t' -> out.append("\\t")
                    c < ' ' -> out.append(String.format("\\u%04x", c.code))
                    else -> out.append(c)
                }
            }
            out.append('"')
        }
    }
}
