package app.model;

import proto.Message2;

/** Message id 3041; the fields it carries are read past. */
public final class TripRoute implements Message2 {
    @Override
    public int getId() {
        return 3041;
    }
}
