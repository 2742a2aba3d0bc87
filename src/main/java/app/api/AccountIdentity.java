package app.api;

import proto.Message2;

/** Message id 170; the fields it carries are read past. */
public final class AccountIdentity implements Message2 {
    @Override
    public int getId() {
        return 170;
    }
}
