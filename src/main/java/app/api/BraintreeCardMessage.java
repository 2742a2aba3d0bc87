package app.api;

import proto.Message2;

/** Message id 262; the fields it carries are read past. */
public final class BraintreeCardMessage implements Message2 {
    @Override
    public int getId() {
        return 262;
    }
}
