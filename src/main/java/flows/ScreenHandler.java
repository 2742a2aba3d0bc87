package flows;

import java.util.function.Consumer;

import session.SessionHost;

/**
 * Told the id of the screen a session host opened (kind 23: the settings' screen); keeps it, so
 * the flow can show or close that screen later.
 */
public final class ScreenHandler implements Consumer<Object> {
    public final SessionHost host;
    public final int kind;
    /** The id of the screen opened last; null until one is. */
    public Integer screenId;

    public ScreenHandler(SessionHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        this.screenId = (Integer) id;
    }
}
