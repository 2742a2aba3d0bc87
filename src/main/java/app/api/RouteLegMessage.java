package app.api;

import proto.Message2;

/** Message id 3098; the fields it carries are read past. */
public final class RouteLegMessage implements Message2 {
    @Override
    public int getId() {
        return 3098;
    }
}
