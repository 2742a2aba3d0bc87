package app.api;

import proto.Message2;

/** Message id 601; the fields it carries are read past. */
public final class OrderSearchPage implements Message2 {
    @Override
    public int getId() {
        return 601;
    }
}
