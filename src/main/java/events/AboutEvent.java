package events;

import app.core.PayloadEvent;

/** An about screen action with its payload. */
public final class AboutEvent extends PayloadEvent {
    public AboutEvent(AboutAction action, Object payload) {
        super(action, payload);
    }
}
