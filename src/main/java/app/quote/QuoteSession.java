package app.quote;

import app.api.PlaceReference;
import app.model.AccountKey;

/**
 * Source of nearby places: which provider it is, the places around a point, and the details of one
 * place.
 */
public interface QuoteSession {

    Object getResult();

    z60.g_2 fetchQuoteAt(AccountKey point, Float radius);

    z60.s_2 requestOrder(PlaceReference place);
}
