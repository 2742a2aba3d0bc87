// Stand-in for Compose's ScatterSetWrapper (minified as j2.d_2): the scatter set a seen as a Set.
package j2

class d_2(@JvmField val a: b1.m0_2) : AbstractSet<Any?>() {
    override val size: Int
        get() = a.elements.size

    override fun iterator(): Iterator<Any?> = a.elements.iterator()
}
