package app.model;

import proto.Message2;

/** Message id 688; the fields it carries are read past. */
public final class Message688 implements Message2 {
    @Override
    public int getId() {
        return 688;
    }
}
