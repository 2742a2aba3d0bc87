package app.etarequest;

import app.model.GeoLocation;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * What the main screen falls back on when no ETA came for a location (kind 0): no services there.
 * It keeps the store the ETA was asked of and the location.
 */
public final class EtaLookupTask implements Callable<Object> {
    public final Object store;
    public final GeoLocation location;
    public final int kind;

    public EtaLookupTask(Object store, GeoLocation location, int kind) {
        this.store = store;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return Collections.emptyList();
    }
}
