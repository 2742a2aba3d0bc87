package app.api;

import proto.Message2;

/** Message id 3076; the fields it carries are read past. */
public final class ApiStripeConnectLinkRequest implements Message2 {
    @Override
    public int getId() {
        return 3076;
    }
}
