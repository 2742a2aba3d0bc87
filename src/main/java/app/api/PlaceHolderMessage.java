package app.api;

import proto.Message2;

/** Message id 3072; the fields it carries are read past. */
public final class PlaceHolderMessage implements Message2 {
    @Override
    public int getId() {
        return 3072;
    }
}
