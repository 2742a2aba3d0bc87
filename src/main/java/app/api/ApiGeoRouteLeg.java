package app.api;

import proto.Message2;

/** Message id 1238; the fields it carries are read past. */
public final class ApiGeoRouteLeg implements Message2 {
    @Override
    public int getId() {
        return 1238;
    }
}
