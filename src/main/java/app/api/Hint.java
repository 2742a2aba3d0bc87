package app.api;

import proto.Message2;

/** Message id 3112; the fields it carries are read past. */
public final class Hint implements Message2 {
    @Override
    public int getId() {
        return 3112;
    }
}
