package app.api;

import proto.Message2;

/** Message id 3018; the fields it carries are read past. */
public final class JsValueMessage implements Message2 {
    @Override
    public int getId() {
        return 3018;
    }
}
