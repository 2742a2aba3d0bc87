package app.triplist;

import java.util.function.Function;

/** The trip list's action payloads, by kind: 25 the trip a click selected, as it is. */
public final class TripMappers implements Function {
    public final int kind;

    public TripMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object trip) {
        return trip;
    }
}
