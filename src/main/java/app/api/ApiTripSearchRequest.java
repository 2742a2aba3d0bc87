package app.api;

import proto.Message2;

/** Message id 1196; the fields it carries are read past. */
public final class ApiTripSearchRequest implements Message2 {
    @Override
    public int getId() {
        return 1196;
    }
}
