package app.model;

import proto.Message2;

/** Message id 41; the fields it carries are read past. */
public final class Message41 implements Message2 {
    @Override
    public int getId() {
        return 41;
    }
}
