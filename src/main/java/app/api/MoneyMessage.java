package app.api;

import proto.Message2;

/** Message id 2636; the fields it carries are read past. */
public final class MoneyMessage implements Message2 {
    @Override
    public int getId() {
        return 2636;
    }
}
