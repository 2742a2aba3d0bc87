package app.api;

import proto.Message2;

/** Message id 3052; the fields it carries are read past. */
public final class AcceptOfferRequest implements Message2 {
    @Override
    public int getId() {
        return 3052;
    }
}
