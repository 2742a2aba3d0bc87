package app.api;

import proto.Message2;

/** Message id 3007; the fields it carries are read past. */
public final class Sentinel implements Message2 {
    @Override
    public int getId() {
        return 3007;
    }
}
