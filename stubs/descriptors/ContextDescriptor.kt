// Stand-in for the serialization library's contextual descriptor: a descriptor bound to the class
// whose serializer the context gives.
package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import reflection.ClassToken

class ContextDescriptor(@JvmField val original: SerialDescriptor, kClass: KClass<*>) : Descriptor {
    @JvmField
    val boundClass: ClassToken = ClassToken(kClass.java)

    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
}
