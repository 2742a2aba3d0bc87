package app.model;

import proto.Message2;

/** Message id 2010; the fields it carries are read past. */
public final class Message2010 implements Message2 {
    @Override
    public int getId() {
        return 2010;
    }
}
