package app.order.ui;

/**
 * A screen command paired with its value, for the view model (the pickup time screen's, whose
 * commands are its TimeAction constants).
 */
public final class SavedCardEvent extends arch.TypedAction {
    public SavedCardEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
