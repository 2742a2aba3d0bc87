package app.api;

import proto.Message2;

/** Message id 1236; the fields it carries are read past. */
public final class ApiSpecialTripDiscount implements Message2 {
    @Override
    public int getId() {
        return 1236;
    }
}
