package app.model;

import proto.Message2;

/** Message id 166; the fields it carries are read past. */
public final class Message166 implements Message2 {
    @Override
    public int getId() {
        return 166;
    }
}
