package ui.connectionstatus;

/**
 * Takes what one of the connection status screen's tasks ended with. Kind 0: the logout failed, so
 * it is no longer in progress and a later tap can try again. Kind 1: whether the app store page
 * for the update opened; when it did not, that is logged.
 */
public final class ConnectionStatusTaskHandler implements c70.f_2 {
    public final ConnectionStatusPresenter presenter;
    public final int kind;

    public ConnectionStatusTaskHandler(ConnectionStatusPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.logoutInProgress = false;
                return;
            default:
                if (!((Boolean) value)) {
                    presenter.logger.warn("the app store page could not be opened");
                }
        }
    }
}
