package app.model;

import proto.Message2;

/** Message id 1479; the fields it carries are read past. */
public final class Message1479 implements Message2 {
    @Override
    public int getId() {
        return 1479;
    }
}
