package app.model;

import proto.Message2;

/** Message id 3094; the fields it carries are read past. */
public final class DriverStateChange implements Message2 {
    @Override
    public int getId() {
        return 3094;
    }
}
