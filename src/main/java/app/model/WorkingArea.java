package app.model;

import proto.Message2;

/** Message id 3109; the fields it carries are read past. */
public final class WorkingArea implements Message2 {
    @Override
    public int getId() {
        return 3109;
    }
}
