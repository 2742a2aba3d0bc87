package app.api;

import proto.Message2;

/** Message id 294; the fields it carries are read past. */
public final class OrderRating implements Message2 {
    @Override
    public int getId() {
        return 294;
    }
}
