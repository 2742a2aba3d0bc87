// Stand-in for Glide's ArrayPool (minified as pool.BufferPool): byte arrays lent out and taken back,
// so a buffer of the asked size is reused.
package pool

class BufferPool {
    private val free = ArrayList<ByteArray>()

    @Synchronized
    fun get(size: Int, type: Class<*>): Any {
        val index = free.indexOfFirst { it.size >= size }
        return if (index >= 0) free.removeAt(index) else ByteArray(size)
    }

    @Synchronized
    fun put(array: Any) {
        if (array is ByteArray) {
            free.add(array)
        }
    }
}
