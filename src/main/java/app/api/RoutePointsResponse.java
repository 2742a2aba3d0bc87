package app.api;

import proto.Message2;

/** Message id 3038; the fields it carries are read past. */
public final class RoutePointsResponse implements Message2 {
    @Override
    public int getId() {
        return 3038;
    }
}
