package app.api;

import proto.Message2;

/** Message id 3023; the fields it carries are read past. */
public final class TariffZoneMessage implements Message2 {
    @Override
    public int getId() {
        return 3023;
    }
}
