package app.api;

import proto.Message2;

/** Message id 3049; the fields it carries are read past. */
public final class AssignOfferResponse implements Message2 {
    @Override
    public int getId() {
        return 3049;
    }
}
