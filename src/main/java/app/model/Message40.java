package app.model;

import proto.Message2;

/** Message id 40; the fields it carries are read past. */
public final class Message40 implements Message2 {
    @Override
    public int getId() {
        return 40;
    }
}
