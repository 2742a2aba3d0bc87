package app.api;

import proto.Message2;

/** Message id 291; the fields it carries are read past. */
public final class OrderPriceRequest implements Message2 {
    @Override
    public int getId() {
        return 291;
    }
}
