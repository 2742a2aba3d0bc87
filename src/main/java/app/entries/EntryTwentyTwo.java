package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyTwentyTwo action with its payload (FactoryBiFunction builds it).
 */
public final class EntryTwentyTwo extends TypedEvent {

    public EntryTwentyTwo(KeyTwentyTwo type, Object payload) {
        super(type, payload);
    }
}
