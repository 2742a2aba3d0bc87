/*
 * Menu event that hands an Enum type and a payload straight to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class MenuEvent extends TypedEvent {

    public MenuEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
