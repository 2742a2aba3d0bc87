package app.quote;

import app.model.AccountKey;

/** Gives the quote (geocoded place) for a point, at most once. */
public interface QuoteSource {
    z60.g_2 fetchQuote(AccountKey key);

    /** The quote for the point, or nothing when none is found. */
    default reactive.OptionalTask resolve(AccountKey key) {
        return reactive.OptionalTask.wrap(fetchQuote(key));
    }

    /** The quote for the point as a single answer: it fails when none is found. */
    default z60.s_2 lookup(AccountKey key) {
        return z60.s_2.of(fetchQuote(key).toSingle());
    }
}
