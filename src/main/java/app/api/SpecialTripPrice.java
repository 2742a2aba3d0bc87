package app.api;

import proto.Message2;

/** Message id 3074; the fields it carries are read past. */
public final class SpecialTripPrice implements Message2 {
    @Override
    public int getId() {
        return 3074;
    }
}
