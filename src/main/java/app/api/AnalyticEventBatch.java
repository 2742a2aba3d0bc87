package app.api;

import proto.Message2;

/** Message id 3011; the fields it carries are read past. */
public final class AnalyticEventBatch implements Message2 {
    @Override
    public int getId() {
        return 3011;
    }
}
