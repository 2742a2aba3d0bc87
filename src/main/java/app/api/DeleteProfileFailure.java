package app.api;

import proto.Message2;

/** Message id 3127; the fields it carries are read past. */
public final class DeleteProfileFailure implements Message2 {

    @Override
    public int getId() {
        return 3127;
    }
}
