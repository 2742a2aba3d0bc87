package app.api;

import proto.Message2;

/** Message id 677; the fields it carries are read past. */
public final class DirectionsRoute implements Message2 {
    @Override
    public int getId() {
        return 677;
    }
}
