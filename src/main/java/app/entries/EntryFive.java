package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyFive action with its payload (FactoryBiFunction builds it).
 */
public final class EntryFive extends TypedEvent {

    public EntryFive(KeyFive type, Object payload) {
        super(type, payload);
    }
}
