package editing;

import app.filter2.MultiDropoffPresenter;
import app.model.Waypoint;
import app.route.RoutePoint;
import app.route2.RouteController;
import navargs.EditStopArgs;

/**
 * Takes the place chosen for a stop being edited, chosen by kind (1: an edited stop): the stop at
 * index becomes that place, keeping the label and note it had, and the stops are shown again.
 */
public final class StopEditCallback implements c70.f_2<Object> {
    public final MultiDropoffPresenter presenter;
    public final int index;
    public final EditStopArgs args;
    public final int kind;

    public StopEditCallback(MultiDropoffPresenter presenter, int index, EditStopArgs args, int kind) {
        this.presenter = presenter;
        this.index = index;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public void accept(Object chosen) {
        RouteController route = presenter.stopList;
        RoutePoint point = route.createItem((Waypoint) chosen);
        point.label = args.label;
        point.note = args.note;
        route.setPoint(index, point);
        presenter.refreshStops();
    }
}
