package app.quote;

import app.model.AccountKey;

/** Finds the address at a location. */
public interface Geocoder {
    z60.g_2 resolve(AccountKey location);
}
