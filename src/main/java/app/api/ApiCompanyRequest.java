package app.api;

import proto.Message2;

/** Message id 1356; the fields it carries are read past. */
public final class ApiCompanyRequest implements Message2 {
    @Override
    public int getId() {
        return 1356;
    }
}
