package app.tripbind;

import app.customer.ui2.TripsListFactory;

import com.lanviren.taxi.customer.view.CustomerTripsActivity;

import java.util.function.Function;

/** The trip list screen's bindings, by kind: 25 finds the bound screen's trips list, 26 its empty view. */
public final class TripBindings implements Function {
    public final int kind;

    public TripBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object screen) {
        return new TripsListFactory((CustomerTripsActivity) screen, kind == 25 ? 0 : 1).invoke();
    }
}
