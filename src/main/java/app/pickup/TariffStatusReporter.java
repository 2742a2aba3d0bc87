/*
 * Runs after a TariffAvailabilityFilter result and emits a status through that filter, chosen by
 * stateId. Id 0 emits null and ids 1 to 5 each emit their own status. Any other id, such as the 6
 * used when filtering leaves no tariffs, emits the same BAD status as id 2.
 */
package app.pickup;

import callbacks.RunAction;

public final class TariffStatusReporter implements RunAction {

    /**
     * The filter whose emit method receives the status.
     */
    public final TariffAvailabilityFilter presenter;
    public final int stateId;

    public TariffStatusReporter(TariffAvailabilityFilter presenter, int stateId) {
        this.stateId = stateId;
        this.presenter = presenter;
    }


    @Override
    public final void run() {
        switch (stateId) {
            case 0:
                presenter.emit(null);
                return;
            case 1:
                presenter.emit("STATE_CHECK_AVAILABLE_TARIFFS_ORDER_DETAILS_NOT_VALID");
                return;
            case 2:
                presenter.emit("STATE_CHECK_AVAILABLE_TARIFFS_BAD");
                return;
            case 3:
                presenter.emit("STATE_CHECK_AVAILABLE_TARIFFS_OK");
                return;
            case 4:
                presenter.emit("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_INSTANT");
                return;
            case 5:
                presenter.emit("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_PREORDER");
                return;
            default:
                presenter.emit("STATE_CHECK_AVAILABLE_TARIFFS_BAD");
                return;
        }
    }


}
