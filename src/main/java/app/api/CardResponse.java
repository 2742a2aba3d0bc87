package app.api;

import proto.Message2;

/** Message id 280; the fields it carries are read past. */
public final class CardResponse implements Message2 {
    @Override
    public int getId() {
        return 280;
    }
}
