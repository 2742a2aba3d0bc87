package app.api;

import proto.Message2;

/** Message id 1178; the fields it carries are read past. */
public final class ApiCardAccount implements Message2 {
    @Override
    public int getId() {
        return 1178;
    }
}
