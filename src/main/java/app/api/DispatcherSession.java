package app.api;

import proto.Message2;

/** Message id 241; the fields it carries are read past. */
public final class DispatcherSession implements Message2 {
    @Override
    public int getId() {
        return 241;
    }
}
