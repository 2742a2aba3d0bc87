package app.api;

import proto.Message2;

/** Message id 1183; the fields it carries are read past. */
public final class ApiCardPaymentOrder implements Message2 {
    @Override
    public int getId() {
        return 1183;
    }
}
