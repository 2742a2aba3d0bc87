package app.api;

import proto.Message2;

/** Message id 1240; the fields it carries are read past. */
public final class ApiGeoZone implements Message2 {
    @Override
    public int getId() {
        return 1240;
    }
}
