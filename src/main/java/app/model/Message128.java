package app.model;

import proto.Message2;

/** Message id 128; the fields it carries are read past. */
public final class Message128 implements Message2 {
    @Override
    public int getId() {
        return 128;
    }
}
