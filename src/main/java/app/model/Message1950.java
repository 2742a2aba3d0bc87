package app.model;

import proto.Message2;

/** Message id 3087; the fields it carries are read past. */
public final class Message1950 implements Message2 {
    @Override
    public int getId() {
        return 3087;
    }
}
