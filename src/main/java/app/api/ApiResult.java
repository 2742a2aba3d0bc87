package app.api;

import proto.Message2;

/** Message id 3121; the fields it carries are read past. */
public final class ApiResult implements Message2 {

    @Override
    public int getId() {
        return 3121;
    }
}
