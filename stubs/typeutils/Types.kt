// Stand-in for Kotlin reflection's TypeUtils: a type made nullable.
package typeutils

import descriptors.KotlinType

object Types {
    @JvmStatic
    fun nullable(type: KotlinType): KotlinType = type.makeNullable()
}
