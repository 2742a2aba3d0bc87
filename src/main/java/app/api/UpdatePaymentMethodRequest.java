package app.api;

import proto.Message2;

/** Message id 317; the fields it carries are read past. */
public final class UpdatePaymentMethodRequest implements Message2 {
    @Override
    public int getId() {
        return 317;
    }
}
