package app.api;

import proto.Message2;

/** Message id 1244; the fields it carries are read past. */
public final class ApiGeoWaypoint implements Message2 {
    @Override
    public int getId() {
        return 1244;
    }
}
