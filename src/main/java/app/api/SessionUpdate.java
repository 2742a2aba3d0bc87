package app.api;

import proto.Message2;

/** Message id 3164; the fields it carries are read past. */
public final class SessionUpdate implements Message2 {

    @Override
    public int getId() {
        return 3164;
    }
}
