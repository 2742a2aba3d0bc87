package app.api;

import proto.Message2;

/** Message id 3118; the fields it carries are read past. */
public final class ApiGroupKey implements Message2 {

    @Override
    public int getId() {
        return 3118;
    }
}
