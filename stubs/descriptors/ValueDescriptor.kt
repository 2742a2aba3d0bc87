// Stand-in for Kotlin reflection's ValueDescriptor: a value parameter or property, with its type.
package descriptors

interface ValueDescriptor {
    fun type(): DescriptorType
}
