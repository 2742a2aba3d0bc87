package app.api;

import proto.Message2;

/** Message id 3033; the fields it carries are read past. */
public final class FixedPriceFare implements Message2 {
    @Override
    public int getId() {
        return 3033;
    }
}
