package app.api;

import proto.Message2;

/** Message id 783; the fields it carries are read past. */
public final class OrderChatHistory implements Message2 {
    @Override
    public int getId() {
        return 783;
    }
}
