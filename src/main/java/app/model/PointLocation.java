package app.model;

import proto.Message2;

/** Message id 3152; the fields it carries are read past. */
public final class PointLocation implements Message2 {

    @Override
    public int getId() {
        return 3152;
    }
}
