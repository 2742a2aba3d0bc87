package app.api;

import proto.Message2;

/** Message id 3070; the fields it carries are read past. */
public final class ApiGeoCoordinates implements Message2 {
    @Override
    public int getId() {
        return 3070;
    }
}
