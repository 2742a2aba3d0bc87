package app.model;

import proto.Message2;

/** Message id 3106; the fields it carries are read past. */
public final class Position implements Message2 {

    @Override
    public int getId() {
        return 3106;
    }
}
