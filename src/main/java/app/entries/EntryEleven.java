package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyEleven action with its payload (FactoryBiFunction builds it).
 */
public final class EntryEleven extends TypedEvent {

    public EntryEleven(KeyEleven type, Object payload) {
        super(type, payload);
    }
}
