package app.api;

import proto.Message2;

/** Message id 403; the fields it carries are read past. */
public final class DriverOffer implements Message2 {
    @Override
    public int getId() {
        return 403;
    }
}
