package app.api;

import proto.Message2;

/** Message id 3090; the fields it carries are read past. */
public final class Account implements Message2 {
    @Override
    public int getId() {
        return 3090;
    }
}
