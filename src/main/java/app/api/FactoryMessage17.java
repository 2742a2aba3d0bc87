package app.api;

import proto.Message2;

/** Message id 10; the fields it carries are read past. */
public final class FactoryMessage17 implements Message2 {
    @Override
    public int getId() {
        return 10;
    }
}
