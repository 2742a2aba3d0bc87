package app.filter2;

import app.order.ui.WaypointCommand;
import requests.DialogRequest;

/**
 * Takes what the place picker's location check ended with. Kind 0: the request for the location
 * permission, which the picker's screen is told to have its user answer.
 */
public final class ResultHandler implements c70.f_2 {
    public final PlacePickerPresenter presenter;
    public final int kind;

    public ResultHandler(PlacePickerPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // kind 0
        presenter.setState(WaypointCommand.REQUEST_LOCATION_SERVICES, (DialogRequest) value);
    }
}
