package app.api;

import proto.Message2;

/** Message id 3161; the fields it carries are read past. */
public final class RideSettings implements Message2 {

    @Override
    public int getId() {
        return 3161;
    }
}
