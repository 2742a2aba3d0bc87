package app.model;

import proto.Message2;

/** Message id 32; the fields it carries are read past. */
public final class Message32 implements Message2 {
    @Override
    public int getId() {
        return 32;
    }
}
