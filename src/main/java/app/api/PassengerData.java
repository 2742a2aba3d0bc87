package app.api;

import proto.Message2;

/** Message id 3148; the fields it carries are read past. */
public final class PassengerData implements Message2 {

    @Override
    public int getId() {
        return 3148;
    }
}
