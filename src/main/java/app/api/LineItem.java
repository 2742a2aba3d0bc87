package app.api;

import proto.Message2;

/** Message id 3178; the fields it carries are read past. */
public final class LineItem implements Message2 {

    @Override
    public int getId() {
        return 3178;
    }

    /** A copy of this message; nested messages and lists are shared. */
    public LineItem copy() {
        return new LineItem();
    }
}
