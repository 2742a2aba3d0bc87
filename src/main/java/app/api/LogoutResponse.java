package app.api;

import proto.Message2;

/** Message id 3004; the fields it carries are read past. */
public final class LogoutResponse implements Message2 {
    @Override
    public int getId() {
        return 3004;
    }
}
