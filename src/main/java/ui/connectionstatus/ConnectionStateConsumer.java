package ui.connectionstatus;

import state.ConnectionState;

/**
 * The connection status presenter's listener on the services: kind 0 hands each connection state
 * that arrives to the presenter, which shows it (and ends the step once connected).
 */
public final class ConnectionStateConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final ConnectionStatusPresenter presenter;
    public final int kind;

    public ConnectionStateConsumer(ConnectionStatusPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object state) {
        this.presenter.applyState((ConnectionState) state);
    }
}
