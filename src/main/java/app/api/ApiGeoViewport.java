package app.api;

import proto.Message2;

/** Message id 3092; the fields it carries are read past. */
public final class ApiGeoViewport implements Message2 {
    @Override
    public int getId() {
        return 3092;
    }
}
