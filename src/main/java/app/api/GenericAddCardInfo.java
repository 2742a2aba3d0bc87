package app.api;

import proto.Message2;

/** Message id 3055; the fields it carries are read past. */
public final class GenericAddCardInfo implements Message2 {
    @Override
    public int getId() {
        return 3055;
    }
}
