package app.api;

import proto.Message2;

/** Message id 3040; the fields it carries are read past. */
public final class TripRouteVariant implements Message2 {
    @Override
    public int getId() {
        return 3040;
    }
}
