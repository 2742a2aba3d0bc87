package app.api;

import proto.Message2;

/** Message id 3010; the fields it carries are read past. */
public final class AnalyticEvent implements Message2 {
    @Override
    public int getId() {
        return 3010;
    }
}
