package app.api;

import proto.Message2;

/** Message id 3030; the fields it carries are read past. */
public final class Taximeter implements Message2 {
    @Override
    public int getId() {
        return 3030;
    }
}
