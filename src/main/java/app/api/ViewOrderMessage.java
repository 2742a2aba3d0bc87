package app.api;

import proto.Message2;

/** Message id 911; the fields it carries are read past. */
public final class ViewOrderMessage implements Message2 {
    @Override
    public int getId() {
        return 911;
    }
}
