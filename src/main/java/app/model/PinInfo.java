package app.model;

import proto.Message2;

/** Message id 0; the fields it carries are read past. */
public final class PinInfo implements Message2 {
    @Override
    public int getId() {
        return 0;
    }
}
