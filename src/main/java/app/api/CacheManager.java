package app.api;

import proto.Message2;

/** Message id 3122; the fields it carries are read past. */
public final class CacheManager implements Message2 {
    /** The event last posted to the connection's state machine. */
    public Object lastEvent;

    /** Posts an event of the connection (established, closed...) to its state machine. */
    public synchronized void post(Object event) {
        this.lastEvent = event;
    }

    @Override
    public int getId() {
        return 3122;
    }
}
