package app.model;

import proto.Message2;

/** Message id 1717; the fields it carries are read past. */
public final class Message1717 implements Message2 {
    @Override
    public int getId() {
        return 1717;
    }
}
