package app.api;

import proto.Message2;

/** Message id 3117; the fields it carries are read past. */
public final class ApiDetails implements Message2 {

    @Override
    public int getId() {
        return 3117;
    }
}
