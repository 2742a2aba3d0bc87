package app.api;

import proto.Message2;

/** Message id 3104; the fields it carries are read past. */
public final class InAppImageContainer implements Message2 {
    @Override
    public int getId() {
        return 3104;
    }
}
