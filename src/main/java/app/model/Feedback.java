package app.model;

import proto.Message2;

/** Message id 3084; the fields it carries are read past. */
public final class Feedback implements Message2 {
    @Override
    public int getId() {
        return 3084;
    }
}
