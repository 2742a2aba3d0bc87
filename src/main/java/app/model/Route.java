package app.model;

import proto.Message2;

/** Message id 3093; the fields it carries are read past. */
public final class Route implements Message2 {
    @Override
    public int getId() {
        return 3093;
    }
}
