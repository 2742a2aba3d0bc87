package app.model;

import proto.Message2;

/** Message id 50; the fields it carries are read past. */
public final class Message50 implements Message2 {
    @Override
    public int getId() {
        return 50;
    }
}
