package app.api;

import proto.Message2;

/** Message id 264; the fields it carries are read past. */
public final class WalletTransactionsResponse implements Message2 {
    @Override
    public int getId() {
        return 264;
    }
}
