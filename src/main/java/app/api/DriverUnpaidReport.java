package app.api;

import proto.Message2;

/** Message id 3044; the fields it carries are read past. */
public final class DriverUnpaidReport implements Message2 {
    @Override
    public int getId() {
        return 3044;
    }
}
