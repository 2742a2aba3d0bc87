package app.api;

import proto.Message2;

/** Message id 3002; the fields it carries are read past. */
public final class GeoApiResponse implements Message2 {
    @Override
    public int getId() {
        return 3002;
    }
}
