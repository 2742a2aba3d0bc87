package app.api;

import proto.Message2;

/** Message id 409; the fields it carries are read past. */
public final class DriverSubscription implements Message2 {
    @Override
    public int getId() {
        return 409;
    }
}
