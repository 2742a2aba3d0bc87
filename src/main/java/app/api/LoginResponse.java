package app.api;

import proto.Message2;

/** Message id 3005; the fields it carries are read past. */
public final class LoginResponse implements Message2 {
    @Override
    public int getId() {
        return 3005;
    }
}
