package app.api;

import proto.Message2;

/** Message id 3073; the fields it carries are read past. */
public final class ApiPlace implements Message2 {
    @Override
    public int getId() {
        return 3073;
    }
}
