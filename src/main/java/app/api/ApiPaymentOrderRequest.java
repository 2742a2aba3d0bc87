package app.api;

import proto.Message2;

/** Message id 1182; the fields it carries are read past. */
public final class ApiPaymentOrderRequest implements Message2 {
    @Override
    public int getId() {
        return 1182;
    }
}
