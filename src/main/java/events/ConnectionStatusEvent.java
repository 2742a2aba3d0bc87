package events;

import app.base.TypedEvent;

/**
 * An event of the connection status view: its type and the payload that goes with it.
 */
public final class ConnectionStatusEvent extends TypedEvent {
    public ConnectionStatusEvent(ConnectionStatusEventType type, Object payload) {
        super(type, payload);
    }
}
