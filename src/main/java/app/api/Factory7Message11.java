package app.api;

import proto.Message2;

/** Message id 1672; the fields it carries are read past. */
public final class Factory7Message11 implements Message2 {
    @Override
    public int getId() {
        return 1672;
    }
}
