package app.api;

import proto.Message2;

/** Message id 3020; the fields it carries are read past. */
public final class PaymentGatewayConfig implements Message2 {
    @Override
    public int getId() {
        return 3020;
    }
}
