package app.quote;

import app.model.AccountKey;

/** Gives the quote (geocoded place) for a point, at most once. */
public interface QuoteSource {
    z60.g_2 fetchQuote(AccountKey key);
}
