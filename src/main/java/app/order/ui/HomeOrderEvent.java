package app.order.ui;

/**
 * A home order panel command paired with its value, for the presenter.
 */
public final class HomeOrderEvent extends app.event.ViewEvent {
    public HomeOrderEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
