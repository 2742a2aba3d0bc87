package app.api;

import proto.Message2;

/** Message id 274; the fields it carries are read past. */
public final class Message26 implements Message2 {
    @Override
    public int getId() {
        return 274;
    }
}
