package app.api;

import proto.Message2;

/** Message id 3017; the fields it carries are read past. */
public final class AppFeedbackRating implements Message2 {
    @Override
    public int getId() {
        return 3017;
    }
}
