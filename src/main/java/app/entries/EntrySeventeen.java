package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeySeventeen action with its payload (FactoryBiFunction builds it).
 */
public final class EntrySeventeen extends TypedEvent {

    public EntrySeventeen(KeySeventeen type, Object payload) {
        super(type, payload);
    }
}
