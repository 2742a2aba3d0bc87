package listing

import app.savedplaces.SavedPlace
import java.util.function.Function

/**
 * A key the saved places list is sorted by, picked by kind: 10 the place's priority, 11 its name,
 * 12 when it was saved.
 */
class SortKey(@JvmField val kind: Int) : Function<Any?, Comparable<*>?> {
    override fun apply(value: Any?): Comparable<*>? {
        val place = value as SavedPlace
        return when (kind) {
            10 -> place.priorityIndex
            11 -> place.name
            else -> place.timestamp
        }
    }
}
