package app.ride;

import app.metadata.MetadataContext;
import app.metadata.sync.MetadataSync;
import app.work2.PlacesStore;
import io.reactivex.rxjava3.functions.Action;

/**
 * Work a completable runs when subscribed to; kind picks it: 15 a place search request goes out on
 * the places store's changes, 21 a metadata sync keeps the request its context starts with.
 */
public final class DeferredAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((PlacesStore) first).changes.accept(second);
                return;
            case 21:
                ((MetadataSync) first).add(((MetadataContext) second).build());
                return;
            default:
                throw new IllegalStateException("DeferredAction kind " + kind);
        }
    }
}
