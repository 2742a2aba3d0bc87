// Stand-in for Compose's mutable scatter set (minified as b1.m0_2) as a composition keeps its values
// to forget: k adds an element. b and a are its slots laid out as a scatter set's are: b the elements,
// a the control bytes (0x80 an empty slot, below 0x80 a full one, 0xFF the end marker), 8 to a long.
package b1

class m0_2 {
    @JvmField
    val elements = LinkedHashSet<Any?>()

    fun k(element: Any?): Boolean = elements.add(element)

    private val capacity: Int
        get() {
            var capacity = 7
            while (capacity < elements.size) {
                capacity = capacity * 2 + 1
            }
            return capacity
        }

    val b: Array<Any?>
        get() {
            val slots = arrayOfNulls<Any?>(capacity)
            elements.forEachIndexed { index, element -> slots[index] = element }
            return slots
        }

    val a: LongArray
        get() {
            val capacity = capacity
            // capacity slots, the end marker, then 7 cloned bytes: the groups of 8 bytes they fill
            val metadata = LongArray((capacity + 1 + 7 + 7) / 8)
            for (byteIndex in 0 until metadata.size * 8) {
                val control = when {
                    byteIndex < elements.size -> 0x00L
                    byteIndex == capacity -> 0xFFL
                    else -> 0x80L
                }
                metadata[byteIndex shr 3] = metadata[byteIndex shr 3] or (control shl ((byteIndex and 7) shl 3))
            }
            return metadata
        }
}
