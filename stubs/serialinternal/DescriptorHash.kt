// Stand-in for kotlinx.serialization's internal hash of a built descriptor (here serialinternal.DescriptorHash):
// the descriptor's serial name and its type parameters make its hash code.
package serialinternal

import descriptors.BuiltDescriptor

object DescriptorHash {
    @JvmStatic
    fun hashOf(descriptor: BuiltDescriptor, typeParameters: Array<Any?>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
