package app.model;

import proto.Message2;

/** Message id 3091; the fields it carries are read past. */
public final class OrderChatMessageId extends entities.TripSheetController implements Message2 {
    @Override
    public int getId() {
        return 3091;
    }
}
