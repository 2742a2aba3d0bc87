/*
 * A final ViewEvent carrying an enum type and a payload object.
 */
package app.topup.ui;

import app.base.TypedEvent;

public final class TopUpEvent extends app.event.ViewEvent {

    public TopUpEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
