package entities;

import app.model.EntityId;

/** Key of a chat message time: its external time and id; as a ride's external id, its id. */
public final class TripSheetController {
    public Long externalTime;
    public EntityId messageId;
    public Long id;
}
