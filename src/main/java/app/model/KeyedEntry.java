package app.model;

import proto.Message2;

/** Message id 3133; the fields it carries are read past. */
public final class KeyedEntry implements Message2 {

    /** Where the entry stands. */
    public AccountKey key;

    /** What the entry holds at that point. */
    public Object value;

    @Override
    public int getId() {
        return 3133;
    }
}
