package app.api;

import proto.Message2;

/** Message id 919; the fields it carries are read past. */
public final class CreateOrderDispatchRequest implements Message2 {
    @Override
    public int getId() {
        return 919;
    }
}
