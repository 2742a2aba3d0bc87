package app.etarequest;

import app.common.ValuePair;
import app.model.GeoLocation;

/** Pairs the services found near a location with that location (kind 2: the main screen's). */
public final class EtaMapper implements c70.i_2 {
    public final GeoLocation location;
    public final int kind;

    public EtaMapper(GeoLocation location, int kind) {
        this.location = location;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object services) {
        return new ValuePair(services, location);
    }
}
