// Stand-in for Kotlin metadata's NameResolver: the string and qualified-name tables that a class's
// metadata refers to by index.
package deserialization

interface NameResolver {
    fun getString(index: Int): String
}
