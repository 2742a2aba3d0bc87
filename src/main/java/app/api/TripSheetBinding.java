package app.api;

import proto.Message2;

/** Message id 3006; the fields it carries are read past. */
public final class TripSheetBinding implements Message2 {
    @Override
    public int getId() {
        return 3006;
    }
}
