package app.api;

import proto.Message2;

/** Message id 673; the fields it carries are read past. */
public final class PlaceDetailsResponse implements Message2 {
    @Override
    public int getId() {
        return 673;
    }
}
