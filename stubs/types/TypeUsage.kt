// Stand-in for Kotlin reflection's TypeUsage: whether a type is read as a supertype or in common use.
package types

enum class TypeUsage {
    SUPERTYPE,
    COMMON,
}
