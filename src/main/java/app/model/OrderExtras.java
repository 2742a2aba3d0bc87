package app.model;

import proto.Message2;

/** Message id 3179; the fields it carries are read past. */
public final class OrderExtras implements Message2 {

    @Override
    public int getId() {
        return 3179;
    }

    /** A copy of this message; nested messages and lists are shared. */
    public OrderExtras copy() {
        return new OrderExtras();
    }
}
