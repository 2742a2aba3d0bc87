package app.api;

import proto.Message2;

/** Message id 279; the fields it carries are read past. */
public final class StripeResponse implements Message2 {
    @Override
    public int getId() {
        return 279;
    }
}
