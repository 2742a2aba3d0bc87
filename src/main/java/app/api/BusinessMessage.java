package app.api;

import proto.Message2;

/** Message id 147; the fields it carries are read past. */
public final class BusinessMessage implements Message2 {
    @Override
    public int getId() {
        return 147;
    }
}
