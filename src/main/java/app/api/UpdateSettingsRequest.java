package app.api;

import proto.Message2;

/** Message id 527; the fields it carries are read past. */
public final class UpdateSettingsRequest implements Message2 {
    @Override
    public int getId() {
        return 527;
    }
}
