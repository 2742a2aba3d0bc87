// Stand-in for kotlinx.serialization's internal hash of a built descriptor (serialinternal.TripStatusCallback):
// the descriptor's serial name and its type parameters make its hash code.
package serialinternal

import descriptors.BuiltDescriptor

object TripStatusCallback {
    @JvmStatic
    fun hashOf(descriptor: BuiltDescriptor, typeParameters: Array<Any?>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
