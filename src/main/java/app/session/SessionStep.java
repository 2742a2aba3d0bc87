package app.session;

/** A step queued on the booking session: the action to run and its kind. */
public final class SessionStep {
    public final Object action;
    public final int kind;

    public SessionStep(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }
}
