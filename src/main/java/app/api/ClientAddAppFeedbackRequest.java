package app.api;

import proto.Message2;

/** Message id 1211; the fields it carries are read past. */
public final class ClientAddAppFeedbackRequest implements Message2 {
    @Override
    public int getId() {
        return 1211;
    }
}
