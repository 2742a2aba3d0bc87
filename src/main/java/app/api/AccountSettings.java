package app.api;

import proto.Message2;

/** Message id 3077; the fields it carries are read past. */
public final class AccountSettings implements Message2 {
    @Override
    public int getId() {
        return 3077;
    }
}
