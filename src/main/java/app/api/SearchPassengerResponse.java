package app.api;

import proto.Message2;

/** Message id 3048; the fields it carries are read past. */
public final class SearchPassengerResponse implements Message2 {
    @Override
    public int getId() {
        return 3048;
    }
}
