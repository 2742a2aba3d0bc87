// Stand-in for Compose runtime's MutableVector: a growable array whose backing [content] is read
// directly (entries past [size] are null).
package relocation

class RequestVector {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size = 0

    fun add(index: Int, element: Any?) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        System.arraycopy(content, index, content, index + 1, size - index)
        content[index] = element
        size++
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        content[size] = null
        return removed
    }

    fun indexOf(element: Any?): Int {
        for (i in 0 until size) {
            if (content[i] == element) return i
        }
        return -1
    }
}
