package app.model;

import proto.Message2;

/** Message id 3145; the fields it carries are read past. */
public final class OrderExtra implements Message2 {

    @Override
    public int getId() {
        return 3145;
    }
}
