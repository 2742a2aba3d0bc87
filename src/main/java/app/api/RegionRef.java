package app.api;

import proto.Message2;

/** Message id 3015; the fields it carries are read past. */
public final class RegionRef implements Message2 {
    @Override
    public int getId() {
        return 3015;
    }
}
