package app.model;

import proto.Message2;

/** Message id 3147; the fields it carries are read past. */
public final class OutputBuffer implements Message2 {

    @Override
    public int getId() {
        return 3147;
    }
}
