package app.api;

import proto.Message2;

/** Message id 266; the fields it carries are read past. */
public final class TariffPriceResponse implements Message2 {
    @Override
    public int getId() {
        return 266;
    }
}
