package app.api;

import proto.Message2;

/** Message id 142; the fields it carries are read past. */
public final class UpdateSettingsResponse implements Message2 {
    @Override
    public int getId() {
        return 142;
    }
}
