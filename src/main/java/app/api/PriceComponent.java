package app.api;

import proto.Message2;

/** Message id 3181; the fields it carries are read past. */
public final class PriceComponent implements Message2 {

    @Override
    public int getId() {
        return 3181;
    }

    /** A copy of this message; nested messages and lists are shared. */
    public PriceComponent copy() {
        return new PriceComponent();
    }
}
