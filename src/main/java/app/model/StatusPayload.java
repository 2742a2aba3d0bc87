package app.model;

import proto.Message2;

/** Message id 3166; the fields it carries are read past. */
public final class StatusPayload implements Message2 {

    @Override
    public int getId() {
        return 3166;
    }
}
