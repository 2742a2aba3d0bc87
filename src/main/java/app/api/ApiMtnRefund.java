package app.api;

import proto.Message2;

/** Message id 1132; the fields it carries are read past. */
public final class ApiMtnRefund implements Message2 {
    @Override
    public int getId() {
        return 1132;
    }
}
