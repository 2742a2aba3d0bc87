package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyTwo action with its payload (FactoryBiFunction builds it).
 */
public final class EntryTwo extends TypedEvent {

    public EntryTwo(KeyTwo type, Object payload) {
        super(type, payload);
    }
}
