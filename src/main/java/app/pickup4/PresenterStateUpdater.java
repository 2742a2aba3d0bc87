/*
 * Updates an AddressStepPanel by kind. Kind 0 refreshes it and kinds 1 and 3 make the pickup
 * presenter active. Kind 2 and any other kind choose the service presenter when it is enabled, and
 * the pickup presenter otherwise.
 */
package app.pickup4;

import callbacks.ValueConsumer;

public final class PresenterStateUpdater implements ValueConsumer {
    public final int kind;
    public final AddressStepPanel presenter;

    public PresenterStateUpdater(AddressStepPanel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object item) {
        switch (kind) {
            case 0:
                presenter.refresh();
                break;
            case 1:
                presenter.activePresenter = (PickupPresenter) presenter.pickupPresenter;
                break;
            case 2: {
                ServicePresenter service = (ServicePresenter) presenter.servicePresenter;
                // A disabled service presenter hands focus back to pickup; the casts require the
                // panel's fields to hold these two types.
                presenter.activePresenter = !service.enabled?
                        (PickupPresenter) presenter.pickupPresenter:
                        service;
                break;
            }
            case 3:
                presenter.activePresenter = (PickupPresenter) presenter.pickupPresenter;
                break;
            default: {
                ServicePresenter service = (ServicePresenter) presenter.servicePresenter;
                presenter.activePresenter = !service.enabled?
                        (PickupPresenter) presenter.pickupPresenter:
                        service;
                break;
            }
        }
    }
}
