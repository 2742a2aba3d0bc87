package app.api;

import proto.Message2;

/** Message id 630; the fields it carries are read past. */
public final class OrderPriceResponse implements Message2 {
    @Override
    public int getId() {
        return 630;
    }
}
