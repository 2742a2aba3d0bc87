package app.ui.factory;

import java.util.function.Supplier;

import app.filter2.PlacePickerPresenter;
import app.model.Waypoint;
import app.services.ServiceProvider;

/**
 * Builds the screen of a place's flow on each get(), chosen by kind. Kind 0: the place picker over
 * the place, where the saved place is set on the map.
 */
public final class PlaceFlowStep implements Supplier {
    public final OrderFlows flows;
    public final Waypoint place;
    public final int kind;

    public PlaceFlowStep(OrderFlows flows, Waypoint place, int kind) {
        this.flows = flows;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new PlacePickerPresenter((ServiceProvider) flows.provider, place);
    }
}
