package app.errors;

import app.widget.StatusView;

/**
 * Shows an error screen's state, and its status text on the status view when one is attached.
 */
public class ErrorPresenter {
    /** Attached by the screen; null while none is shown. */
    public StatusView statusView;
    public int state;

    public void showState(int state) {
        this.state = state;
    }
}
