package app.api;

import proto.Message2;

/** Message id 3047; the fields it carries are read past. */
public final class ViewRadar implements Message2 {
    @Override
    public int getId() {
        return 3047;
    }
}
