package repositories;

import app.model.EntityId;

/** Finds the entry of the Pix payment accounts that an id names: nothing when there is none. */
public interface VitalRepository {
    z60.g_2 find(EntityId id);
}
