package app.api;

import proto.Message2;

/** Message id 3061; the fields it carries are read past. */
public final class ApiCancelAddPaymentAccountResponse implements Message2 {
    @Override
    public int getId() {
        return 3061;
    }
}
