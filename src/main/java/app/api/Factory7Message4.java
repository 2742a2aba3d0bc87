package app.api;

import proto.Message2;

/** Message id 529; the fields it carries are read past. */
public final class Factory7Message4 implements Message2 {
    @Override
    public int getId() {
        return 529;
    }
}
