package app.model;

import proto.Message2;

/** Message id 674; the fields it carries are read past. */
public final class Message674 implements Message2 {
    @Override
    public int getId() {
        return 674;
    }
}
