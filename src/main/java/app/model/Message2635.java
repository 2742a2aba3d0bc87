package app.model;

import proto.Message2;

/** Message id 2635; the fields it carries are read past. */
public final class Message2635 implements Message2 {
    @Override
    public int getId() {
        return 2635;
    }
}
