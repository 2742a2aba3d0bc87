package app.filter2;

import app.order.ui.HomeCommand;
import app.session.ComponentHolder;

/**
 * Queued as the main screen starts, once its streams are subscribed: when run, the progress the
 * screen showed while it was busy is hidden.
 */
public final class BusyHandler implements Runnable {
    public final MainPresenter presenter;
    public final ComponentHolder component;

    public BusyHandler(MainPresenter presenter, ComponentHolder component) {
        this.presenter = presenter;
        this.component = component;
    }

    @Override
    public void run() {
        presenter.sendCommand(HomeCommand.SHOW_PROGRESS, Boolean.FALSE);
    }
}
