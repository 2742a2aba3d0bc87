package app.model;

import proto.Message2;

/** Message id 3136; the fields it carries are read past. */
public final class LookupPayload implements Message2 {

    @Override
    public int getId() {
        return 3136;
    }
}
