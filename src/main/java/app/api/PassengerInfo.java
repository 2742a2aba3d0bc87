package app.api;

import proto.Message2;

/** Message id 307; the fields it carries are read past. */
public final class PassengerInfo implements Message2 {
    @Override
    public int getId() {
        return 307;
    }
}
