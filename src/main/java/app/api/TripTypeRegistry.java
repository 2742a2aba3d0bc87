package app.api;

import proto.Message2;

/** Message id 510; the fields it carries are read past. */
public final class TripTypeRegistry implements Message2 {
    @Override
    public int getId() {
        return 510;
    }
}
