package app.api;

import proto.Message2;

/** Message id 232; the fields it carries are read past. */
public final class Passenger implements Message2 {
    @Override
    public int getId() {
        return 232;
    }
}
