package app.api;

import proto.Message2;

/** Message id 10011; the fields it carries are read past. */
public final class WalletTripAvailabilityResponse implements Message2 {
    @Override
    public int getId() {
        return 10011;
    }
}
