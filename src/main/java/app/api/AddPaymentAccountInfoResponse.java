package app.api;

import proto.Message2;

/** Message id 3065; the fields it carries are read past. */
public final class AddPaymentAccountInfoResponse implements Message2 {
    @Override
    public int getId() {
        return 3065;
    }
}
