package app.model;

import proto.Message2;

/** Message id 1475; the fields it carries are read past. */
public final class Message1475 implements Message2 {
    @Override
    public int getId() {
        return 1475;
    }
}
