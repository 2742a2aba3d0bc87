package app.topup.ui;

/**
 * A top-up list command paired with its value.
 */
public final class ListCommandEvent extends app.event.ViewEvent {
    public ListCommandEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
