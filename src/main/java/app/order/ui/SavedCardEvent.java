package app.order.ui;

/**
 * A saved-card action paired with its value, for the presenter.
 */
public final class SavedCardEvent extends app.event.ViewEvent {
    public SavedCardEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
