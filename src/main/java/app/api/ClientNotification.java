package app.api;

import proto.Message2;

/** Message id 1976; the fields it carries are read past. */
public final class ClientNotification implements Message2 {
    @Override
    public int getId() {
        return 1976;
    }
}
