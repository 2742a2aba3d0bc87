package rr;

/**
 * A session action paired with its value, for the presenter.
 */
public final class SessionActionEvent extends app.event.ViewEvent {
    public SessionActionEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
