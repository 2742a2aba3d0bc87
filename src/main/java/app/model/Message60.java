package app.model;

import proto.Message2;

/** Message id 60; the fields it carries are read past. */
public final class Message60 implements Message2 {
    @Override
    public int getId() {
        return 60;
    }
}
