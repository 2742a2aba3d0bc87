package wy;

import app.session2.SessionState;
import nk.Environment;

/**
 * The boot screen's view model: its model over the environment it is built in, and the tracker
 * that its steps are reported to.
 */
public final class BootScreenState {
    public final Environment environment;
    public final Object tracker;
    public final SessionState model;

    public BootScreenState(Environment environment, Object tracker) {
        this.environment = environment;
        this.tracker = tracker;
        this.model = new SessionState(environment);
    }
}
