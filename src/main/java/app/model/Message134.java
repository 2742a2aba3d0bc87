package app.model;

import proto.Message2;

/** Message id 134; the fields it carries are read past. */
public final class Message134 implements Message2 {
    @Override
    public int getId() {
        return 134;
    }
}
