package app.api;

import proto.Message2;

/** Message id 2201; the fields it carries are read past. */
public final class Message3 implements Message2 {
    @Override
    public int getId() {
        return 2201;
    }
}
