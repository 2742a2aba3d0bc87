package app.api;

import proto.Message2;

/** Message id 3021; the fields it carries are read past. */
public final class PaymentResponse implements Message2 {
    @Override
    public int getId() {
        return 3021;
    }
}
