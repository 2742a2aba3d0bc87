package app.routepoints;

import app.filter2.MultiDropoffPresenter;
import app.model.Waypoint;
import app.pickup4.AddressPickerPresenter;
import app.route2.RouteController;

/**
 * Takes the answer for the route point at index, chosen by kind: 2, the place chosen for a new
 * stop of a MultiDropoffPresenter (the stop goes at index and the stops are shown again); 5, the
 * confirmed delete prompt of an AddressPickerPresenter (the point at index is removed and the
 * screen finishes with false).
 */
public final class RoutePointCallback implements c70.f_2<Object> {
    public final Object presenter;
    public final int index;
    public final int kind;

    public RoutePointCallback(Object presenter, int index, int kind) {
        this.presenter = presenter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2) {
            MultiDropoffPresenter stops = (MultiDropoffPresenter) presenter;
            RouteController route = stops.stopList;
            route.setPoint(index, route.createItem((Waypoint) value));
            stops.refreshStops();
            return;
        }
        AddressPickerPresenter picker = (AddressPickerPresenter) presenter;
        // An index at or past the end of the list removes nothing; the screen still finishes.
        if (index < picker.itemList.getPoints().size()) {
            picker.itemList.removePoint(index);
        }
        picker.loading = false;
        picker.finish(false);
    }
}
