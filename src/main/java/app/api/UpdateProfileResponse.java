package app.api;

import proto.Message2;

/** Message id 139; the fields it carries are read past. */
public final class UpdateProfileResponse implements Message2 {
    @Override
    public int getId() {
        return 139;
    }
}
