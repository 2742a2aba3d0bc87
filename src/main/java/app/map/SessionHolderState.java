package app.map;

import relays.ValueRelay;

/**
 * The map's session: started once by the first screen that shows the map; start marks the
 * session's state running for those that follow it.
 */
public final class SessionHolderState {
    public boolean started;
    public final ValueRelay running = ValueRelay.withValue(Boolean.FALSE);

    public void start() {
        running.accept(Boolean.TRUE);
    }
}
