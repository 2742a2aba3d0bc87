package app.model;

import proto.Message2;

/** Message id 1932; the fields it carries are read past. */
public final class Message1932 implements Message2 {
    @Override
    public int getId() {
        return 1932;
    }
}
