// Stand-in for Kotlin reflection's JvmType: the JVM form that a Kotlin type maps to, a primitive or
// an object type.
package signatures

sealed class JvmType
