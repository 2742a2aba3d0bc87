package app.model;

import proto.Message2;

/** Message id 3160; the fields it carries are read past. */
public final class Ride implements Message2 {

    @Override
    public int getId() {
        return 3160;
    }
}
