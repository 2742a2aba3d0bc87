package rr;

/**
 * A company screen action paired with its value, for the presenter.
 */
public final class CompanyEvent extends app.event.ViewEvent {
    public CompanyEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
