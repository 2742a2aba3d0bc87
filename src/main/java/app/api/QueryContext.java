package app.api;

import proto.Message2;

/** Message id 3157; the fields it carries are read past. */
public final class QueryContext implements Message2 {

    @Override
    public int getId() {
        return 3157;
    }
}
