package app.api;

import proto.Message2;

/** Message id 3012; the fields it carries are read past. */
public final class AccountIdentityRequest implements Message2 {
    @Override
    public int getId() {
        return 3012;
    }
}
