package app.model;

import proto.Message2;

/** Message id 12; the fields it carries are read past. */
public final class PreferencesMessage implements Message2 {
    @Override
    public int getId() {
        return 12;
    }
}
