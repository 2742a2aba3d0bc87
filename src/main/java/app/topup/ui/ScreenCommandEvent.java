package app.topup.ui;

/** A main menu screen command paired with its value. */
public final class ScreenCommandEvent extends nk.Command {
    public ScreenCommandEvent(Enum action, Object value) {
        super(action, value);
    }
}
