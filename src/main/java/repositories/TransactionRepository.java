package repositories;

import app.model.EntityId;

/** Finds the entry of the wallet transactions that an id names: nothing when there is none. */
public interface TransactionRepository {
    z60.g_2 find(EntityId id);
}
