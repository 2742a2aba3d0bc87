package app.api;

import proto.Message2;

/** Message id 267; the fields it carries are read past. */
public final class Coupon implements Message2 {
    @Override
    public int getId() {
        return 267;
    }
}
