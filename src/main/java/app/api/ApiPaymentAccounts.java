package app.api;

import proto.Message2;

/** Message id 3060; the fields it carries are read past. */
public final class ApiPaymentAccounts implements Message2 {
    @Override
    public int getId() {
        return 3060;
    }
}
