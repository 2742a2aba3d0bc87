package app.model;

import proto.Message2;

/** Message id 6; the fields it carries are read past. */
public final class BalanceInfo implements Message2 {
    @Override
    public int getId() {
        return 6;
    }
}
