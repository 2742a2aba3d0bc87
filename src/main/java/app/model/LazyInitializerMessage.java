package app.model;

import proto.Message2;

/** Message id 1930; the fields it carries are read past. */
public final class LazyInitializerMessage implements Message2 {
    @Override
    public int getId() {
        return 1930;
    }
}
