package app.api;

import proto.Message2;

/** Message id 3037; the fields it carries are read past. */
public final class RatingReason implements Message2 {
    @Override
    public int getId() {
        return 3037;
    }
}
