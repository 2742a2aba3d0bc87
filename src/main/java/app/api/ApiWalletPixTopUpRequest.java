package app.api;

import proto.Message2;

/** Message id 3069; the fields it carries are read past. */
public final class ApiWalletPixTopUpRequest implements Message2 {
    @Override
    public int getId() {
        return 3069;
    }
}
