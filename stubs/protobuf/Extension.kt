// Stand-in for protobuf-lite's GeneratedExtension: the message type it extends, its field
// descriptor, its default, and the mapping of a stored field value to the extension's value.
package protobuf

class Extension(
    @JvmField val containingType: Class<*>,
    @JvmField val descriptor: Descriptor,
    @JvmField val defaultValue: Any?,
) {
    class Descriptor(val isRepeated: Boolean)

    fun fromFieldValue(value: Any?): Any? = value
}
