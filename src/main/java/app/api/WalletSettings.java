package app.api;

import proto.Message2;

/** Message id 3105; the fields it carries are read past. */
public final class WalletSettings implements Message2 {
    @Override
    public int getId() {
        return 3105;
    }
}
