package events;

import app.core.PayloadEvent;

/** An options screen action with its payload (the option toggled). */
public final class OptionsEvent extends PayloadEvent {
    public OptionsEvent(OptionsAction action, Object payload) {
        super(action, payload);
    }
}
