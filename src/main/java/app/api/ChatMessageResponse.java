package app.api;

import proto.Message2;

/** Message id 286; the fields it carries are read past. */
public final class ChatMessageResponse implements Message2 {
    @Override
    public int getId() {
        return 286;
    }
}
