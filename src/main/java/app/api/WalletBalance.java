package app.api;

import proto.Message2;

/** Message id 3028; the fields it carries are read past. */
public final class WalletBalance implements Message2 {
    @Override
    public int getId() {
        return 3028;
    }
}
