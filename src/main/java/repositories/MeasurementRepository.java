package repositories;

import app.model.EntityId;

/** Finds the entry of the payment methods that an id names: nothing when there is none. */
public interface MeasurementRepository {
    z60.g_2 find(EntityId id);
}
