package app.api;

import proto.Message2;

/** Message id 3051; the fields it carries are read past. */
public final class OrderSearchFilter implements Message2 {
    @Override
    public int getId() {
        return 3051;
    }
}
