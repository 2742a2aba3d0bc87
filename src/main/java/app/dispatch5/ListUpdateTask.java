/*
 * Applies a batch to a SortedStore. Kind 0 upserts every entry into the ListenerSet's TreeSet and
 * key index, then publishes once after the whole batch. Every other kind hands the collection
 * straight to listSubject.
 */
package app.dispatch5;

import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;

import app.collections.ListenerSet;
import app.sorted.SortedEntry;

public final class ListUpdateTask implements c70.a_2 {

    public final Collection items;

    public final SortedStore store;

    public ListUpdateTask(SortedStore sortedStore, Collection collection, int purpose) {
        this.kind = purpose;
        this.store = sortedStore;
        this.items = collection;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                SortedStore sortedStore = this.store;
                for (SortedEntry entry : (Collection<SortedEntry>) this.items) {
                    ListenerSet listenerSet = sortedStore.sortedEntries;
                    // replace any existing entry with the same key
                    SortedEntry existing = (SortedEntry) ((HashMap) listenerSet.index).get(entry.key);
                    if (existing != null) {
                        ((TreeSet) listenerSet.items).remove(existing);
                    }
                    ((TreeSet) listenerSet.items).add(entry);
                    ((HashMap) listenerSet.index).put(entry.key, entry);
                }
                // Publishes even for an empty batch.
                sortedStore.publish();
                return;
            default:
                Collection collection = this.items;
                this.store.listSubject.onNext(collection);
        }
    }

    public final int kind;
}
