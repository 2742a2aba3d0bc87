package app.api;

import proto.Message2;

/** Message id 3132; the fields it carries are read past. */
public final class FeeOption implements Message2 {

    @Override
    public int getId() {
        return 3132;
    }
}
