package app.api;

import proto.Message2;

/** Message id 3062; the fields it carries are read past. */
public final class ApiBankCard implements Message2 {
    @Override
    public int getId() {
        return 3062;
    }
}
