package app.api;

import proto.Message2;

/** Message id 248; the fields it carries are read past. */
public final class OrderEventMessage implements Message2 {
    @Override
    public int getId() {
        return 248;
    }
}
