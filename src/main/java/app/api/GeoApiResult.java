package app.api;

import proto.Message2;

/** Message id 3003; the fields it carries are read past. */
public final class GeoApiResult implements Message2 {
    @Override
    public int getId() {
        return 3003;
    }
}
