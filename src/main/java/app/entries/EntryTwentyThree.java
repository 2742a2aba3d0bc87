package app.entries;

import app.base.TypedEvent;

/**
 * Event of a KeyTwentyThree action with its payload (FactoryBiFunction builds it).
 */
public final class EntryTwentyThree extends TypedEvent {

    public EntryTwentyThree(KeyTwentyThree type, Object payload) {
        super(type, payload);
    }
}
