package app.model;

import proto.Message2;

/** Message id 1655; the fields it carries are read past. */
public final class Message1655 implements Message2 {
    @Override
    public int getId() {
        return 1655;
    }
}
