package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyFour action with its payload (FactoryBiFunction builds it).
 */
public final class EntryFour extends TypedEvent {

    public EntryFour(KeyFour type, Object payload) {
        super(type, payload);
    }
}
