package app.model;

import proto.Message2;

/** Message id 135; the fields it carries are read past. */
public final class Message135 implements Message2 {
    @Override
    public int getId() {
        return 135;
    }
}
