// Stand-in for Kotlin's EmptyList (minified as kotlin.collections.i0_2, instance in a): stdlib's empty list.
package kotlin.collections

object i0_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
