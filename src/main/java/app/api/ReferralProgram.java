package app.api;

import proto.Message2;

/** Message id 3032; the fields it carries are read past. */
public final class ReferralProgram implements Message2 {
    @Override
    public int getId() {
        return 3032;
    }
}
