package app.api;

import proto.Message2;

/** Message id 1225; the fields it carries are read past. */
public final class TipItemCreator implements Message2 {
    @Override
    public int getId() {
        return 1225;
    }
}
