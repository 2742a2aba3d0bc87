package app.model;

import proto.Message2;

/** Message id 3100; the fields it carries are read past. */
public final class Timestamp implements Message2 {
    /** The instant, in ms since the epoch. */
    public Long timestamp;

    @Override
    public int getId() {
        return 3100;
    }
}
