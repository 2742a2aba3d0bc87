package app.model;

import proto.Message2;

/** Message id 29; the fields it carries are read past. */
public final class Surcharge implements Message2 {
    @Override
    public int getId() {
        return 29;
    }
}
