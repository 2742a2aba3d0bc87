package app.api;

import proto.Message2;

/** Message id 162; the fields it carries are read past. */
public final class Factory7Message20 implements Message2 {
    @Override
    public int getId() {
        return 162;
    }
}
