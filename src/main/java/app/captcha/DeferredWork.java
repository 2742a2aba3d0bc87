package app.captcha;

import java.util.Map;

import app.analytics.AnalyticsClient;
import app.metadata.MetadataContext;
import app.metadata.sync.MetadataSync;
import app.protobuf.exception.TypedException;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Supplier;
import app.work2.PlacesStore;
import text.MessageFormatter;

/**
 * Work made only when a completable is subscribed to; kind says which: 1 the error of an
 * unexpected message (its text with the arguments filled in), 6 handing the parameters to the
 * analytics client, 15 a place search request goes out on the places store's changes, 21 a metadata
 * sync keeps the request its context starts with.
 */
public final class DeferredWork implements Supplier<Object>, Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredWork(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new TypedException(kind, MessageFormatter.format((String) first, (Object[]) second), null);
        }
        return Completable.fromAction(this);
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((AnalyticsClient) first).setParameters((Map) second);
                return;
            case 15:
                ((PlacesStore) first).put(((app.savedplaces.SavedPlace) second).id, second);
                ((PlacesStore) first).notifyChanged();
                return;
            case 21:
                ((MetadataSync) first).add(((MetadataContext) second).build());
                return;
            default:
                throw new IllegalStateException("DeferredWork kind " + kind);
        }
    }
}
