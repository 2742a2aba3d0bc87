package app.api;

import proto.Message2;

/** Message id 3016; the fields it carries are read past. */
public final class AppFeedback implements Message2 {
    @Override
    public int getId() {
        return 3016;
    }
}
