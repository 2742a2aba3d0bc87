package app.api;

import proto.Message2;

/** Message id 3066; the fields it carries are read past. */
public final class ApiAddPaymentAccountInfoResult implements Message2 {
    @Override
    public int getId() {
        return 3066;
    }
}
