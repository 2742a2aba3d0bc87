// Stand-in for kotlinx.serialization's SerializersModule (minified as hc0.a_2): a is the empty
// module, which holds no serializers.
package hc0

open class a_2 {
    companion object {
        @JvmField
        val a = a_2()
    }
}
