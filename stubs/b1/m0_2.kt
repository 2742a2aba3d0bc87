// Stand-in for Compose's mutable scatter set (minified as b1.m0_2) as a composition keeps its values
// to forget: k adds an element.
package b1

class m0_2 {
    @JvmField
    val elements = LinkedHashSet<Any?>()

    fun k(element: Any?): Boolean = elements.add(element)
}
