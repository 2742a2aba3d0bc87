// Stand-in for Kotlin reflection's CallableDescriptor: a callable's value parameters and the
// declaration that contains it.
package descriptors

interface Callable {
    fun valueParameters(): List<Any?>

    fun container(): Any?
}
