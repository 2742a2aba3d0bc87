package app.api;

import proto.Message2;

/** Message id 3095; the fields it carries are read past. */
public final class TransactionalFee implements Message2 {
    @Override
    public int getId() {
        return 3095;
    }
}
