package steps;

import ui.connectionstatus.ConnectionStatusPresenter;

/**
 * Runs when a step's work ends, however it ends. Kind 3, the connection status step's logout or
 * profile switch, lets the step start another one.
 */
public final class StepCallback implements Runnable {
    public final ConnectionStatusPresenter presenter;
    public final int kind;

    public StepCallback(ConnectionStatusPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.logoutInProgress = false;
    }
}
