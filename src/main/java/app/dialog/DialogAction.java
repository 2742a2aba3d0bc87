package app.dialog;

/** One action a dialog offers: what runs when it is chosen, and the button it is shown as. */
public final class DialogAction {
    public final Object action;
    public final Object button;

    public DialogAction(Object action, Object button) {
        this.action = action;
        this.button = button;
    }
}
