package app.api;

import proto.Message2;

/** Message id 681; the fields it carries are read past. */
public final class NotificationCenterMessage implements Message2 {
    @Override
    public int getId() {
        return 681;
    }
}
