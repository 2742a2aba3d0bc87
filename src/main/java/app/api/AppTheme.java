package app.api;

import proto.Message2;

/** Message id 1815; the fields it carries are read past. */
public final class AppTheme implements Message2 {
    @Override
    public int getId() {
        return 1815;
    }
}
