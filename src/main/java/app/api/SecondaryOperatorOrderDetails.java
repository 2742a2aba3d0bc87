package app.api;

import proto.Message2;

/** Message id 1679; the fields it carries are read past. */
public final class SecondaryOperatorOrderDetails implements Message2 {
    @Override
    public int getId() {
        return 1679;
    }
}
