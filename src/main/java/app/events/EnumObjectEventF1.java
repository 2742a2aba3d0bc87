package app.events;

import nk.EnumObjectEvent;

/** What the user did on the trip's payment: the action and its value. */
public final class EnumObjectEventF1 extends EnumObjectEvent implements PresenterEvent {
    public EnumObjectEventF1(Enum type, Object value) {
        super(type, value);
    }
}
