package app.api;

import proto.Message2;

/** Message id 3064; the fields it carries are read past. */
public final class ApiDeletePaymentAccountRequest implements Message2 {
    @Override
    public int getId() {
        return 3064;
    }
}
