package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyEighteen action with its payload (FactoryBiFunction builds it).
 */
public final class EntryEighteen extends TypedEvent {

    public EntryEighteen(KeyEighteen type, Object payload) {
        super(type, payload);
    }
}
