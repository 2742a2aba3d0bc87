package app.api;

import proto.Message2;

/** Message id 238; the fields it carries are read past. */
public final class Message27 implements Message2 {
    @Override
    public int getId() {
        return 238;
    }
}
