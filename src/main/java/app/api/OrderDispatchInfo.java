package app.api;

import proto.Message2;

/** Message id 3046; the fields it carries are read past. */
public final class OrderDispatchInfo implements Message2 {
    @Override
    public int getId() {
        return 3046;
    }
}
