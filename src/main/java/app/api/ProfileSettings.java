package app.api;

import proto.Message2;

/** Message id 3078; the fields it carries are read past. */
public final class ProfileSettings implements Message2 {
    @Override
    public int getId() {
        return 3078;
    }
}
