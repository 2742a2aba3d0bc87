package app.api;

import proto.Message2;

/** Message id 3153; the fields it carries are read past. */
public final class ProfileConflict implements Message2 {

    @Override
    public int getId() {
        return 3153;
    }
}
