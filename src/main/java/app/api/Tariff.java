package app.api;

import proto.Message2;

/** Message id 255; the fields it carries are read past. */
public class Tariff implements Message2 {
    public Tariff() {
    }

    /** The argument is not used. */
    public Tariff(int unused) {
    }

    @Override
    public int getId() {
        return 255;
    }
}
