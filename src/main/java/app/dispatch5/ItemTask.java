/*
 * Runs one change on a SortedStore entry found by key in its ListenerSet's index. Kind 0 removes
 * the entry from the index and from the TreeSet, then publishes. Every other kind flags the entry
 * as marked and then publishes.
 */
package app.dispatch5;

import java.util.HashMap;
import java.util.TreeSet;

import app.collections.ListenerSet;
import app.model.EntityId;
import app.sorted.SortedEntry;

public final class ItemTask implements c70.a_2 {

    public final EntityId key;

    public final SortedStore store;

    public ItemTask(SortedStore sortedStore, EntityId entityId, int purpose) {
        this.kind = purpose;
        this.store = sortedStore;
        this.key = entityId;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                SortedStore sortedStore = this.store;
                ListenerSet listenerSet = sortedStore.sortedEntries;
                SortedEntry removed = (SortedEntry) ((HashMap) listenerSet.index).remove(this.key);
                // The index entry is removed first and stays removed even when the TreeSet did not
                // hold it; publish runs only when the set actually changed.
                if (removed != null && ((TreeSet) listenerSet.items).remove(removed)) {
                    sortedStore.publish();
                }
                return;
            default:
                SortedStore owner = this.store;
                SortedEntry entry = (SortedEntry) ((HashMap) owner.sortedEntries.index).get(this.key);
                if (entry != null) {
                    // marked is set in place without re-inserting the entry, and an unknown key
                    // skips publish.
                    entry.marked = true;
                    owner.publish();
                }
        }
    }

    public final int kind;
}
