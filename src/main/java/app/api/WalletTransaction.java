package app.api;

import proto.Message2;

/** Message id 3027; the fields it carries are read past. */
public final class WalletTransaction implements Message2 {
    @Override
    public int getId() {
        return 3027;
    }
}
