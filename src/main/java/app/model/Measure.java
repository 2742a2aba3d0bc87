package app.model;

import proto.Message2;

/** Message id 3137; the fields it carries are read past. */
public final class Measure implements Message2 {

    @Override
    public int getId() {
        return 3137;
    }
}
