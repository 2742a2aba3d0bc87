package app.api;

import proto.Message2;

/** Message id 678; the fields it carries are read past. */
public final class DirectionsLeg implements Message2 {
    @Override
    public int getId() {
        return 678;
    }
}
