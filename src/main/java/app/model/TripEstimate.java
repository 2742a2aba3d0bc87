package app.model;

import proto.Message2;

/** Message id 3085; the fields it carries are read past. */
public final class TripEstimate implements Message2 {
    @Override
    public int getId() {
        return 3085;
    }
}
