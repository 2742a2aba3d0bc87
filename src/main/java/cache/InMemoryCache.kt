package cache

/**
 * Keeps the last [maxSize] values in memory, dropping the least recently used one first.
 */
class InMemoryCache(private val maxSize: Int) {
    private val entries = object : LinkedHashMap<Any?, Any?>(maxSize, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
    }

    @Synchronized
    fun get(key: Any?): Any? = entries[key]

    @Synchronized
    fun put(key: Any?, value: Any?) {
        entries[key] = value
    }
}
