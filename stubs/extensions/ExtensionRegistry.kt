// Stand-in for protobuf's ExtensionRegistryLite: the extensions known when reading a message, by
// containing type and field number.
package extensions

class ExtensionRegistry {
    private val extensions = HashMap<Pair<Any?, Int>, Any?>()

    fun add(containingType: Any?, number: Int, extension: Any?) {
        extensions[containingType to number] = extension
    }

    fun find(containingType: Any?, number: Int): Any? = extensions[containingType to number]

    companion object {
        @JvmStatic
        fun create(): ExtensionRegistry = ExtensionRegistry()
    }
}
