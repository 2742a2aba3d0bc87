package app.dispatch13;

/** Holds the session that a workflow's state belongs to. */
public final class StateContainer {
    public final Object session;

    public StateContainer(Object session) {
        this.session = session;
    }
}
