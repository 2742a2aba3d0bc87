package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyTen action with its payload (FactoryBiFunction builds it).
 */
public final class EntryTen extends TypedEvent {

    public EntryTen(KeyTen type, Object payload) {
        super(type, payload);
    }
}
