package app.model;

import proto.Message2;

/** Message id 764; the fields it carries are read past. */
public final class Message764 implements Message2 {
    @Override
    public int getId() {
        return 764;
    }
}
