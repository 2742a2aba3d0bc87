package app.api;

import proto.Message2;

/** Message id 3151; the fields it carries are read past. */
public final class PaymentMethodDetails implements Message2 {

    @Override
    public int getId() {
        return 3151;
    }
}
