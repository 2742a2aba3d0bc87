package app.api;

import proto.Message2;

/** Message id 302; the fields it carries are read past. */
public final class Factory6Message22 implements Message2 {
    @Override
    public int getId() {
        return 302;
    }
}
