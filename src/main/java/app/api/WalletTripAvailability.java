package app.api;

import proto.Message2;

/** Message id 3057; the fields it carries are read past. */
public final class WalletTripAvailability implements Message2 {
    @Override
    public int getId() {
        return 3057;
    }
}
