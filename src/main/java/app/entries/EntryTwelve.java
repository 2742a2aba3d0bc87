package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyTwelve action with its payload (FactoryBiFunction builds it).
 */
public final class EntryTwelve extends TypedEvent {

    public EntryTwelve(KeyTwelve type, Object payload) {
        super(type, payload);
    }
}
