// Stand-in for Kotlin reflection's empty package-fragment cache.
package caches

object ResolverCache {
    @JvmField
    val EMPTY: Map<Any?, Any?> = emptyMap()
}
