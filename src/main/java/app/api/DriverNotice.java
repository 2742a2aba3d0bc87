package app.api;

import proto.Message2;

/** Message id 2557; the fields it carries are read past. */
public final class DriverNotice implements Message2 {
    @Override
    public int getId() {
        return 2557;
    }
}
