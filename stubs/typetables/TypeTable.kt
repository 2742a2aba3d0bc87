// Stand-in for Kotlin metadata's TypeTable: the types that a class's metadata refers to by index.
package typetables

class TypeTable(@JvmField val types: List<Any?>) {
    operator fun get(index: Int): Any? = types[index]
}
