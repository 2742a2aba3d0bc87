package app.api;

import proto.Message2;

/** Message id 3096; the fields it carries are read past. */
public final class Document implements Message2 {
    @Override
    public int getId() {
        return 3096;
    }
}
