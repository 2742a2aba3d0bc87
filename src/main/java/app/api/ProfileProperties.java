package app.api;

import proto.Message2;

/** Message id 3089; the fields it carries are read past. */
public final class ProfileProperties implements Message2 {
    @Override
    public int getId() {
        return 3089;
    }
}
