package app.api;

import proto.Message2;

/** Message id 1974; the fields it carries are read past. */
public final class ClientNotificationsRequest implements Message2 {
    @Override
    public int getId() {
        return 1974;
    }
}
