package app.api;

import proto.Message2;

/** Message id 3013; the fields it carries are read past. */
public final class AccountIdentityResponse implements Message2 {
    @Override
    public int getId() {
        return 3013;
    }
}
