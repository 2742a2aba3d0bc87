package entities;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds entity messages of registries; the types it stands for are not known here. Kind 1 maps a
 * loaded value instead: the value goes on under the key of the entry it was loaded for. Kind 2 maps
 * the places found near a location to the first (the pickup's lookup).
 */
public final class EntryMapper implements EmptyMessageFactory, java.util.function.Function<Object, Object> {
    /** Read before entries are mapped; 0, as no mapping mode is set. */
    public static final int MARKER = 0;

    public final int type;
    /** The entry a loaded value belongs to (kind 1). */
    public final entries.KeyedValue entry;

    public EntryMapper(int type) {
        this.type = type;
        this.entry = null;
    }

    /** Kind 1: maps a value loaded for the entry. */
    public EntryMapper(entries.KeyedValue entry, int type) {
        this.type = type;
        this.entry = entry;
    }

    /** Kind 1: the loaded value under the entry's key. */
    @Override
    public Object apply(Object loaded) {
        if (type == 2) {
            return ((java.util.List) loaded).get(0);
        }
        if (type != 1) {
            throw new UnsupportedOperationException("EntryMapper of kind " + type + " maps no value");
        }
        return new entries.KeyedValue(entry.key, loaded);
    }

    @Override
    public Message2 build() {
        return null;
    }

    /** An entry's state as the app keeps it, from the state the server sent (null stays null). */
    public static app.remote.LocalState convert(app.remote.RemoteState state) {
        return state == null ? null : new app.remote.LocalState(state.name);
    }
}
