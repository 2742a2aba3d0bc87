package app.api;

import proto.Message2;

/** Message id 3071; the fields it carries are read past. */
public final class ApiGeoLocation implements Message2 {
    @Override
    public int getId() {
        return 3071;
    }
}
