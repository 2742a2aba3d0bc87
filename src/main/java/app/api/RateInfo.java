package app.api;

import proto.Message2;

/** Message id 3024; the fields it carries are read past. */
public final class RateInfo implements Message2 {
    @Override
    public int getId() {
        return 3024;
    }
}
