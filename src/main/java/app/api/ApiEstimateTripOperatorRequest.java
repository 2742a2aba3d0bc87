package app.api;

import proto.Message2;

/** Message id 3075; the fields it carries are read past. */
public final class ApiEstimateTripOperatorRequest implements Message2 {
    @Override
    public int getId() {
        return 3075;
    }
}
