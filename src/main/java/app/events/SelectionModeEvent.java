/*
 * Selection mode event whose Enum type and payload go to TypedEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class SelectionModeEvent extends TypedEvent {

    public SelectionModeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
