package app.api;

import proto.Message2;

/** Message id 3008; the fields it carries are read past. */
public final class Profile implements Message2 {
    @Override
    public int getId() {
        return 3008;
    }
}
