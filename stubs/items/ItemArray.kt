// Stand-in for the converter input array: its items, read by index (values and get).
package items

class ItemArray(@JvmField val values: List<Any?>) {
    fun get(index: Int): Any? = values[index]
}
