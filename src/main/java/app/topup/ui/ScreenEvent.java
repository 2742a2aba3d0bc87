/*
 * A ViewEvent with an enum type and a payload; unlike TopUpEvent, it may be subclassed.
 */
package app.topup.ui;

import app.base.TypedEvent;

public class ScreenEvent extends app.event.ViewEvent {

    public ScreenEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
