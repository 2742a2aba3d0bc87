package results;

import app.filter.ResultCache;
import app.model.EntityId;

import app.payment6.PaymentRequest;
import app.payment6.PaymentType;
import cache.WalletKey;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads one id's rows into a ResultCache when run. Built with the id first, it puts the list
 * in place of what the id held (a full state); built with the list first, it adds the list to
 * what the id holds (an event's new rows).
 */
public final class ResultLoader implements Runnable {
    public final ResultCache store;
    public final EntityId id;
    public final List list;
    public final boolean replace;

    public ResultLoader(ResultCache store, EntityId id, List list) {
        this.store = store;
        this.id = id;
        this.list = list;
        this.replace = true;
    }

    public ResultLoader(ResultCache store, List list, EntityId id) {
        this.store = store;
        this.id = id;
        this.list = list;
        this.replace = false;
    }

    /**
     * The id's rows by their reference, under each kind its list is filtered by (ANY: all of them);
     * the cache's readers are then told of its contents.
     */
    @Override
    public void run() {
        for (PaymentType type : PaymentType.values()) {
            WalletKey key = new WalletKey(id, type);
            Map held = replace || store.entries.get(key) == null ? new LinkedHashMap() : new LinkedHashMap((Map) store.entries.get(key));
            for (Object row : list) {
                PaymentRequest request = (PaymentRequest) row;
                if (type == PaymentType.ANY || request.content == type) {
                    held.put(request.key, request);
                }
            }
            store.entries.put(key, held);
        }
        store.key = store.entries;
        store.source.onNext(store.entries);
    }
}
