package app.topup.ui;

import app.base.TypedEvent;

/**
 * A command to the web page screen's view; the payload's class must fit the command.
 */
public final class WebPageCommandEvent extends TypedEvent {

    public WebPageCommandEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
