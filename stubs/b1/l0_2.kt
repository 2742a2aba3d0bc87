// Stand-in for androidx.collection's MutableScatterMap (minified as b1.l0_2): keys to values, kept in insertion order.
package b1

class l0_2 {
    @JvmField
    val entries = LinkedHashMap<Any?, Any?>()
}
