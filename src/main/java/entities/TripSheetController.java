package entities;

import app.model.EntityId;

/**
 * Key of a chat message time: its external time and id; as a ride's external id, its id. A chat
 * message's id message (OrderChatMessageId) is one.
 */
public class TripSheetController {
    public Long externalTime;
    public EntityId messageId;
    public Long id;
}
