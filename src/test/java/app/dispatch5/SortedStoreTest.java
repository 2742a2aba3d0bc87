/*
 * Drives SortedStore through ListUpdateTask and ItemTask and inspects its parts: a TreeSet of
 * SortedEntry, a HashMap index by EntityId, and a BehaviorSubject holding the current set.
 */
package app.dispatch5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

import app.model.EntityId;
import app.sorted.SortedEntry;

public class SortedStoreTest {
    private final EntityId first = new EntityId(0L, 1L);
    private final EntityId second = new EntityId(0L, 2L);

    /**
     * Keys are read straight from the TreeSet, so the list shows the set's own iteration order.
     */
    private static List<EntityId> keys(SortedStore store) {
        List<EntityId> keys = new ArrayList<>();
        for (Object entry : (TreeSet) store.sortedEntries.items) {
            keys.add(((SortedEntry) entry).key);
        }
        return keys;
    }

    @Test
    public void entriesStaySortedWithOnePerKey() {
        SortedStore store = new SortedStore();
        new ListUpdateTask(store, List.of(new SortedEntry(first, 5L), new SortedEntry(second, 9L)), 0).run();
        // Re-adding first with 12 replaces its entry of 5 and places it after second (9). The set
        // stays ordered by value with one entry per key.
        new ListUpdateTask(store, List.of(new SortedEntry(first, 12L)), 0).run();
        assertEquals(List.of(second, first), keys(store));

        // Mode 1 marks the entry reached through the index.
        new ItemTask(store, second, 1).run();
        SortedEntry marked = (SortedEntry) ((java.util.HashMap) store.sortedEntries.index).get(second);
        assertTrue(marked.marked);

        // Mode 0 removes second. Repeating it, or marking an unknown key, changes nothing, so only
        // first remains.
        new ItemTask(store, second, 0).run();
        new ItemTask(store, second, 0).run();
        new ItemTask(store, new EntityId(0L, 3L), 1).run();
        assertEquals(List.of(first), keys(store));
        // The subject's current value is the same set instance.
        assertSame(store.sortedEntries.items, ((io.reactivex.rxjava3.subjects.BehaviorSubject) store.sortedSubject.subject).getValue());
    }
}
