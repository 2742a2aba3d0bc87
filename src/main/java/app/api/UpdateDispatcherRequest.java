package app.api;

import proto.Message2;

/** Message id 3053; the fields it carries are read past. */
public final class UpdateDispatcherRequest implements Message2 {
    @Override
    public int getId() {
        return 3053;
    }
}
