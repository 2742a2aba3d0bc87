package app.api;

import proto.Message2;

/** Message id 1821; the fields it carries are read past. */
public final class JsNumberMessage implements Message2 {
    @Override
    public int getId() {
        return 1821;
    }
}
