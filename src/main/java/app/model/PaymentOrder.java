package app.model;

import proto.Message2;

/** Message id 3086; the fields it carries are read past. */
public final class PaymentOrder implements Message2 {
    @Override
    public int getId() {
        return 3086;
    }
}
