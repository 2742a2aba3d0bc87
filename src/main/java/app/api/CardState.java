package app.api;

import proto.Message2;

/** Message id 175; the fields it carries are read past. */
public final class CardState implements Message2 {
    @Override
    public int getId() {
        return 175;
    }
}
