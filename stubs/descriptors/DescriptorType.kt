// Stand-in for Kotlin reflection's KotlinType (here descriptors.DescriptorType): a type's constructor (whose descriptor is its
// classifier), whether it is nullable, and its nullable form.
package descriptors

interface DescriptorType {
    fun typeConstructor(): TypeConstructor

    fun isMarkedNullable(): Boolean

    fun makeNullable(): DescriptorType

    /** Stand-in for Kotlin reflection's TypeConstructor: the classifier the type is made from. */
    interface TypeConstructor {
        fun descriptor(): Any?
    }
}
