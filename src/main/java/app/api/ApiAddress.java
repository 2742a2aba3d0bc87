package app.api;

import proto.Message2;

/** Message id 3116; the fields it carries are read past. */
public final class ApiAddress implements Message2 {

    @Override
    public int getId() {
        return 3116;
    }
}
