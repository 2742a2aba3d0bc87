package app.api;

import proto.Message2;

/** Message id 3097; the fields it carries are read past. */
public final class CompanyDocument implements Message2 {
    @Override
    public int getId() {
        return 3097;
    }
}
