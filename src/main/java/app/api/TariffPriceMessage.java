package app.api;

import proto.Message2;

/** Message id 3036; the fields it carries are read past. */
public final class TariffPriceMessage implements Message2 {
    @Override
    public int getId() {
        return 3036;
    }
}
