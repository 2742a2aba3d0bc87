package commands;

import app.base.TypedEvent;

/**
 * An event of the date picker screen: the type constant and its payload, as the screen factory builds it.
 */
public final class DateEvent extends TypedEvent {

    public DateEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
