package app.model;

import proto.Message2;

/** Message id 3083; the fields it carries are read past. */
public final class JsFunction implements Message2 {
    @Override
    public int getId() {
        return 3083;
    }
}
