// Stand-in for a protobuf repeated field's array: its values, read by index.
package items

class ItemArray(@JvmField val values: List<Any?>) {
    fun get(index: Int): Any? = values[index]
}
