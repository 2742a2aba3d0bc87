package app.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** A serial descriptor as the name checks read it: its elements, their names and annotations, and its kind. */
open class WrappedSerialDescriptor(@JvmField val descriptor: SerialDescriptor) {
    fun elementCount(): Int = descriptor.elementsCount

    fun elementName(index: Int): String = descriptor.getElementName(index)

    fun elementAnnotations(index: Int): List<Annotation> = descriptor.getElementAnnotations(index)

    fun kind(): SerialKind = descriptor.kind

    override fun toString(): String = descriptor.toString()
}
