package app.api;

import proto.Message2;

/** Message id 2202; the fields it carries are read past. */
public final class Message4 implements Message2 {
    @Override
    public int getId() {
        return 2202;
    }
}
