package app.model;

import proto.Message2;

/** Message id 27; the fields it carries are read past. */
public final class ServiceFee implements Message2 {
    @Override
    public int getId() {
        return 27;
    }
}
