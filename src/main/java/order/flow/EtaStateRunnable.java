/*
 * Emits the ETA state on a DriverEtaPresenter: kind 0, used when no order is present, emits null,
 * and any other kind emits STATE_ETA_WITH_DRIVERS_WORKING.
 */
package order.flow;

import callbacks.RunAction;

public final class EtaStateRunnable implements RunAction {
    public final int kind;
    public final DriverEtaPresenter presenter;

    public EtaStateRunnable(DriverEtaPresenter driverEtaPresenter, int i) {
        this.kind = i;
        this.presenter = driverEtaPresenter;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            this.presenter.emit("STATE_ETA_WITH_DRIVERS_WORKING");
        } else {
            this.presenter.emit(null);
        }
    }
}
