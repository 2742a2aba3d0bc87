package app.api;

import proto.Message2;

/** Message id 632; the fields it carries are read past. */
public final class FixedPriceOption implements Message2 {
    @Override
    public int getId() {
        return 632;
    }
}
