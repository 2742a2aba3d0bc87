// Stand-in for Compose's mutable scatter set (minified as j2.b_2): b adds an element.
package j2

class b_2 {
    @JvmField
    val elements = LinkedHashSet<Any?>()

    fun b(element: Any?): Boolean = elements.add(element)
}
