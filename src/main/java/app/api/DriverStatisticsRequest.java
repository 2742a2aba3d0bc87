package app.api;

import proto.Message2;

/** Message id 3058; the fields it carries are read past. */
public final class DriverStatisticsRequest implements Message2 {
    @Override
    public int getId() {
        return 3058;
    }
}
