package app.api;

import proto.Message2;

/** Message id 179; the fields it carries are read past. */
public final class CityInfo implements Message2 {
    @Override
    public int getId() {
        return 179;
    }
}
