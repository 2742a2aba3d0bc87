package app.api;

import proto.Message2;

/** Message id 3008; the fields it carries are read past. */
public final class Profile implements Message2 {
    /** The region the user books in. */
    public app.geo.Region region;

    @Override
    public int getId() {
        return 3008;
    }
}
