package app.model;

import proto.Message2;

/** Message id 28; the fields it carries are read past. */
public final class Promotion implements Message2 {
    @Override
    public int getId() {
        return 28;
    }
}
