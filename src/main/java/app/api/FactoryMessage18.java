package app.api;

import proto.Message2;

/** Message id 11; the fields it carries are read past. */
public final class FactoryMessage18 implements Message2 {
    @Override
    public int getId() {
        return 11;
    }
}
