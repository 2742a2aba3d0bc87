package app.api;

import proto.Message2;

/** Message id 3014; the fields it carries are read past. */
public final class AccountMergeInfo implements Message2 {
    @Override
    public int getId() {
        return 3014;
    }
}
