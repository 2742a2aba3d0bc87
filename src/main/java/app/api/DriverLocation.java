package app.api;

import proto.Message2;

/** Message id 3043; the fields it carries are read past. */
public final class DriverLocation implements Message2 {
    @Override
    public int getId() {
        return 3043;
    }
}
