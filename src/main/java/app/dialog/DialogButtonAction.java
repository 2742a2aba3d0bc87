package app.dialog;

/** One button a dialog offers: what runs when it is chosen, and how the button looks. */
public final class DialogButtonAction {
    public final Object action;
    public final Object button;

    public DialogButtonAction(Object action, Object button) {
        this.action = action;
        this.button = button;
    }
}
