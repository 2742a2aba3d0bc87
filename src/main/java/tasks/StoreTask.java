/*
 * Writes one document item into a shared map keyed by its document id: kind 0 always puts it,
 * while kind 1 only replaces an id already present.
 */
package tasks;

import documents.DocumentItem;
import java.util.LinkedHashMap;

/** Puts (kind 0) or refreshes (kind 1) a document item in the store. */
public final class StoreTask implements Runnable {
    private final DocumentItemsById store;
    private final DocumentItem item;
    private final int kind;

    public StoreTask(DocumentItemsById store, DocumentItem item, int kind) {
        this.store = store;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (store.itemsById) {
            // A put over an id already present keeps that id's place in the map's insertion order.
            if (kind == 0 || store.itemsById.containsKey(item.document.id)) {
                store.itemsById.put(item.document.id, item);
            }
        }
    }

    /** The document items by id. */
    public static class DocumentItemsById {
        public final LinkedHashMap<String, DocumentItem> itemsById = new LinkedHashMap<>();
    }
}
