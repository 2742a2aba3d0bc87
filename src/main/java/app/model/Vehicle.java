package app.model;

import proto.Message2;

/** Message id 785; the fields it carries are read past. */
public final class Vehicle implements Message2 {
    @Override
    public int getId() {
        return 785;
    }
}
