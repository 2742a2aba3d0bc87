package app.api;

import proto.Message2;

/** Message id 1152; the fields it carries are read past. */
public final class ClientAppInfo implements Message2 {
    @Override
    public int getId() {
        return 1152;
    }
}
