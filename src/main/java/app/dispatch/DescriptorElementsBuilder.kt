package app.dispatch

import javax.inject.Provider
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Fills in a serial descriptor for a serializer, or hands on a lazily made value; kind says which:
 * 1 the polymorphic serializer's descriptor (the type name, then the value), 15 an object
 * serializer's (no elements), 10 the value of a lazy registry, made on the first get.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class DescriptorElementsBuilder(@JvmField val target: Any?, @JvmField val kind: Int) :
    (ClassSerialDescriptorBuilder) -> Unit, Provider<Any?> {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            1 -> {
                val serializer = target as PolymorphicSerializer<*>
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                    ),
                )
            }
            else -> builder.annotations = emptyList()
        }
    }

    override fun get(): Any? = when (val source = target) {
        is dagger.Lazy<*> -> source.get()
        is Provider<*> -> source.get()
        is Lazy<*> -> source.value
        else -> source
    }
}
