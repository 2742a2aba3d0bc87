/*
 * Tests that TrackerMap creates one tracker per WorkSpecKey and returns that same tracker on later
 * lookups and on removal. It also tests that removing by work spec id takes every matching tracker
 * in one call, and that a null provider is rejected.
 */
package app.work

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import workspec.WorkSpecKey

class TrackerMapTest {

    @Test
    fun trackerIsMadeOncePerKey() {
        val map = TrackerMap(1)
        val first = map.getOrCreateTracker(WorkSpecKey("sync"))
        // A separately built key with the same id finds the same tracker, so keys match by value.
        assertSame(first, map.getOrCreateTracker(WorkSpecKey("sync")))
        assertNotSame(first, map.getOrCreateTracker(WorkSpecKey("upload")))
        assertSame(first, map.removeTracker(WorkSpecKey("sync")))
        // Once removed, the key is gone, and a second removal returns null.
        assertNull(map.removeTracker(WorkSpecKey("sync")))
    }

    @Test
    fun removeByWorkSpecIdTakesOnlyMatchingTrackers() {
        val map = TrackerMap(3)
        val sync = map.getOrCreateTracker(WorkSpecKey("sync"))
        val upload = map.getOrCreateTracker(WorkSpecKey("upload"))
        assertEquals(listOf(sync), map.removeByWorkSpecId("sync"))
        // Nothing is left under "sync", so the second removal returns an empty list.
        assertEquals(emptyList<Any>(), map.removeByWorkSpecId("sync"))
        assertEquals(listOf(upload), map.removeByWorkSpecId("upload"))
    }

    @Test(expected = NullPointerException::class)
    fun nullProviderIsRejected() {
        TrackerMap(2).registerProvider(String::class.java, null)
    }
}
