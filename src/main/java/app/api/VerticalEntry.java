package app.api;

import proto.Message2;

/** Message id 3172; the fields it carries are read past. */
public final class VerticalEntry implements Message2 {

    @Override
    public int getId() {
        return 3172;
    }
}
