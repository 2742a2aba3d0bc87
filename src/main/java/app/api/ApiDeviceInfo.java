package app.api;

import proto.Message2;

/** Message id 168; the fields it carries are read past. */
public final class ApiDeviceInfo implements Message2 {
    @Override
    public int getId() {
        return 168;
    }
}
