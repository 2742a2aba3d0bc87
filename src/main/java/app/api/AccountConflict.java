package app.api;

import proto.Message2;

/** Message id 3110; the fields it carries are read past. */
public final class AccountConflict implements Message2 {
    @Override
    public int getId() {
        return 3110;
    }
}
