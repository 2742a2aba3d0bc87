package app.api;

import proto.Message2;

/** Message id 250; the fields it carries are read past. */
public final class UpdatePassengerRequest implements Message2 {
    @Override
    public int getId() {
        return 250;
    }
}
