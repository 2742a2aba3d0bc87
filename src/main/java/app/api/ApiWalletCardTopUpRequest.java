package app.api;

import proto.Message2;

/** Message id 3067; the fields it carries are read past. */
public final class ApiWalletCardTopUpRequest implements Message2 {
    @Override
    public int getId() {
        return 3067;
    }
}
