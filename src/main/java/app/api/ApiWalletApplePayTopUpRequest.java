package app.api;

import proto.Message2;

/** Message id 3068; the fields it carries are read past. */
public final class ApiWalletApplePayTopUpRequest implements Message2 {
    @Override
    public int getId() {
        return 3068;
    }
}
