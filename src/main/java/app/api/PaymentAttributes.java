package app.api;

import proto.Message2;

/** Message id 3150; the fields it carries are read past. */
public final class PaymentAttributes implements Message2 {

    @Override
    public int getId() {
        return 3150;
    }
}
