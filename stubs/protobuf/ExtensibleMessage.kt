// Stand-in for protobuf-lite's ExtendableMessage: a message whose extension fields are kept by
// descriptor.
package protobuf

open class ExtensibleMessage {
    @JvmField
    val extensions = FieldSet()

    class FieldSet {
        @JvmField
        val fields = HashMap<Extension.Descriptor, Any?>()
    }

    /** An extension of another message type is refused. */
    fun verifyExtension(extension: Extension) {
        require(extension.containingType.isInstance(this)) { "This extension is for a different message type." }
    }

    fun hasExtension(extension: Extension): Boolean {
        verifyExtension(extension)
        return extensions.fields.containsKey(extension.descriptor)
    }

    fun getExtension(extension: Extension): Any? {
        verifyExtension(extension)
        val value = extensions.fields[extension.descriptor] ?: return extension.defaultValue
        return extension.fromFieldValue(value)
    }
}
