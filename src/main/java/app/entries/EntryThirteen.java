package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyThirteen action with its payload (FactoryBiFunction builds it).
 */
public final class EntryThirteen extends TypedEvent {

    public EntryThirteen(KeyThirteen type, Object payload) {
        super(type, payload);
    }
}
