/*
 * Keeps one WorkTracker per WorkSpecKey in an insertion-ordered LinkedHashMap, created on first
 * request and removed singly or by work spec id. registerProvider writes Class-to-TrackerProvider
 * entries into the same map, so keys and values are Any? and are cast back on read.
 */
package app.work

import workspec.WorkSpecKey
import providers.TrackerProvider
import maps.MapFactory
import tracking.WorkTracker

import java.util.LinkedHashMap

class TrackerMap {
    val impl: LinkedHashMap<Any?, Any?>

    // The mode only selects how the backing map is created.
    constructor(mode: Int) {
        impl = when (mode) {
            1 -> MapFactory.newLinkedHashMap(11)
            // The capacity is 8 / 0.75 + 1 = 11.67, truncated to 11.
            2 -> LinkedHashMap((8 / 0.75f + 1.0f).toInt())
            3 -> LinkedHashMap()
            else -> LinkedHashMap()
        }
    }

    fun removeTracker(id: WorkSpecKey) = impl.remove(id) as WorkTracker?

    @Suppress("UNCHECKED_CAST")
    fun removeByWorkSpecId(workSpecId: String): List<WorkTracker> {
        // Matches are gathered first and removed afterwards, because removing from impl while
        // iterating its entries would throw ConcurrentModificationException.
        val map = LinkedHashMap<Any?, Any?>()
        impl.entries.forEach {
            // The safe cast skips keys that are not WorkSpecKey, such as registered Class keys.
            if ((it.key as? WorkSpecKey)?.workSpecId == workSpecId) map.put(it.key, it.value)
        }
        map.keys.forEach(impl::remove)
        return map.values.toList() as List<WorkTracker>
    }

    fun getOrCreateTracker(id: WorkSpecKey): WorkTracker = impl.getOrPut(id) {
        WorkTracker(id)
    } as WorkTracker
    fun registerProvider(trigger: Class<*>?, provider: TrackerProvider?) {
        // A null provider throws before anything is stored.
        impl.put(trigger, provider?: throw NullPointerException("provider"))
    }
}
