// Stand-in for Kotlin reflection's type-mapping configuration: the default one.
package signatures

object TypeMappingDefaults {
    @JvmField
    val configuration: Configuration = Configuration()

    /** The default mapping: classes by their own names. */
    class Configuration
}
