package app.api;

import proto.Message2;

/** Message id 3063; the fields it carries are read past. */
public final class ApiWalletAccount implements Message2 {
    @Override
    public int getId() {
        return 3063;
    }
}
