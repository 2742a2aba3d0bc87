package app.model;

import proto.Message2;

/** Message id 1476; the fields it carries are read past. */
public final class Message1476 implements Message2 {
    @Override
    public int getId() {
        return 1476;
    }
}
