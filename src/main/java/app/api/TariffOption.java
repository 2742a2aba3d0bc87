package app.api;

import proto.Message2;

/** Message id 3034; the fields it carries are read past. */
public final class TariffOption extends FareInfo implements Message2 {
    @Override
    public int getId() {
        return 3034;
    }
}
