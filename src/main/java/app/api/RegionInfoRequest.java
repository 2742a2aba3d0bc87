package app.api;

import proto.Message2;

/** Message id 245; the fields it carries are read past. */
public final class RegionInfoRequest implements Message2 {
    @Override
    public int getId() {
        return 245;
    }
}
