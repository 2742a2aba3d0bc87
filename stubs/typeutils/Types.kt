// Stand-in for Kotlin reflection's TypeUtils: a type made nullable.
package typeutils

import descriptors.DescriptorType

object Types {
    @JvmStatic
    fun nullable(type: DescriptorType): DescriptorType = type.makeNullable()
}
