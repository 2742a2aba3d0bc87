package app.api;

import proto.Message2;

/** Message id 3054; the fields it carries are read past. */
public final class CardInfo implements Message2 {
    @Override
    public int getId() {
        return 3054;
    }
}
