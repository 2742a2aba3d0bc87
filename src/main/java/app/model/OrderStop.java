package app.model;

import proto.Message2;

/** Message id 3180; the fields it carries are read past. */
public final class OrderStop implements Message2 {

    @Override
    public int getId() {
        return 3180;
    }

    /** A copy of this message; nested messages and lists are shared. */
    public OrderStop copy() {
        return new OrderStop();
    }
}
