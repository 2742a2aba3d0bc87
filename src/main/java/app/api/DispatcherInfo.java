package app.api;

import proto.Message2;

/** Message id 3050; the fields it carries are read past. */
public final class DispatcherInfo implements Message2 {
    @Override
    public int getId() {
        return 3050;
    }
}
