package app.model;

import proto.Message2;

/** Message id 129; the fields it carries are read past. */
public final class Message129 implements Message2 {
    @Override
    public int getId() {
        return 129;
    }
}
