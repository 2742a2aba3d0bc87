package maps

import java.util.LinkedHashMap

object MapFactory {
    /** An empty insertion-ordered map with the given initial capacity. */
    @JvmStatic
    fun newLinkedHashMap(capacity: Int): LinkedHashMap<Any?, Any?> = LinkedHashMap(capacity)
}
