// Stand-in for Kotlin reflection's lazy Java package fragment: a package's name and its classes by
// name, computed once when first read (through StorageValues, as the delegated property
// delegatedProperties[0]).
package fragments

class PackageFragment(
    @JvmField val fqName: String,
    computeClasses: () -> Map<String, Any?>,
) {
    private val classes by lazy(computeClasses)

    @JvmField
    val lazyClassMap: () -> Map<String, Any?> = { classes }

    override fun toString(): String = "Lazy Java package fragment: $fqName"

    companion object {
        @JvmField
        val delegatedProperties: Array<Any?> = arrayOf(PackageFragment::lazyClassMap)
    }
}
