package app.model;

import proto.Message2;

/** Message id 787; the fields it carries are read past. */
public final class Voucher implements Message2 {
    @Override
    public int getId() {
        return 787;
    }
}
