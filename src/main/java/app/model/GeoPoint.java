package app.model;

import proto.Message2;

/** Message id 3108; the fields it carries are read past. */
public final class GeoPoint implements Message2 {

    @Override
    public int getId() {
        return 3108;
    }
}
