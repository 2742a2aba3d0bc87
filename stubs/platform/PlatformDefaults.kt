// Stand-in for Kotlin reflection's platform defaults: no additional class parts, and every
// declaration kept by the platform filter.
package platform

object PlatformDefaults {
    /** AdditionalClassPartsProvider.None. */
    @JvmField
    val noClassParts: Any = Any()

    /** PlatformDependentDeclarationFilter.All. */
    @JvmField
    val allDeclarations: Any = Any()
}
