package app.api;

import proto.Message2;

/** Message id 284; the fields it carries are read past. */
public final class RecentOrder implements Message2 {
    @Override
    public int getId() {
        return 284;
    }
}
