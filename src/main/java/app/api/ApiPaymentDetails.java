package app.api;

import proto.Message2;

/** Message id 3120; the fields it carries are read past. */
public final class ApiPaymentDetails implements Message2 {

    @Override
    public int getId() {
        return 3120;
    }
}
