package app.api;

import proto.Message2;

/** Message id 3029; the fields it carries are read past. */
public final class WalletInfoMessage implements Message2 {
    @Override
    public int getId() {
        return 3029;
    }
}
