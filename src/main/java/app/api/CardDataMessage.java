package app.api;

import proto.Message2;

/** Message id 3022; the fields it carries are read past. */
public final class CardDataMessage implements Message2 {
    @Override
    public int getId() {
        return 3022;
    }
}
