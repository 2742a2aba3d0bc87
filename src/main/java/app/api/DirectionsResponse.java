package app.api;

import proto.Message2;

/** Message id 676; the fields it carries are read past. */
public final class DirectionsResponse implements Message2 {
    @Override
    public int getId() {
        return 676;
    }
}
