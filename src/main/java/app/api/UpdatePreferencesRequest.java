package app.api;

import proto.Message2;

/** Message id 2306; the fields it carries are read past. */
public final class UpdatePreferencesRequest implements Message2 {
    @Override
    public int getId() {
        return 2306;
    }
}
