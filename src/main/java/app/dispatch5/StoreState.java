/*
 * Holds two empty HashMaps, keyed by id and by key, and a changes stream; ProviderFactory kind 1
 * builds it.
 */
package app.dispatch5;

import java.util.HashMap;

public class StoreState {

    public final y70.h_2 changes;

    public final HashMap entriesById;

    public final HashMap entriesByKey;

    public StoreState() {
        this.entriesByKey = new HashMap<>();
        this.entriesById = new HashMap<>();
        this.changes = new y70.h_2();
    }
}
