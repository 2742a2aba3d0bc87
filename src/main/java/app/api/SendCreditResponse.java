package app.api;

import proto.Message2;

/** Message id 3045; the fields it carries are read past. */
public final class SendCreditResponse implements Message2 {
    @Override
    public int getId() {
        return 3045;
    }
}
