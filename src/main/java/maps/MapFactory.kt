package maps

import java.util.LinkedHashMap

object MapFactory {
    /** An empty insertion-ordered map with the given initial capacity. */
    @JvmStatic
    fun newLinkedHashMap(capacity: Int): LinkedHashMap<Any?, Any?> = LinkedHashMap(capacity)

    /** A map holding only key with value. */
    @JvmStatic
    fun singleEntry(key: String, value: Any?): Map<String, Any?> = java.util.Collections.singletonMap(key, value)
}
