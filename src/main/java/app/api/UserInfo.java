package app.api;

import proto.Message2;

/** Message id 3009; the fields it carries are read past. */
public final class UserInfo implements Message2 {
    @Override
    public int getId() {
        return 3009;
    }
}
