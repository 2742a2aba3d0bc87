package app.quote;

import app.model.AccountKey;

/**
 * Gives the quote for a point from the primary source while it is enabled, and from the fallback
 * source otherwise.
 */
public final class FallbackQuoteSource implements QuoteSource {
    public final QuoteSource primary;
    public final QuoteSource fallback;
    public boolean primaryEnabled = true;

    public FallbackQuoteSource(QuoteSource primary, QuoteSource fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public z60.g_2 fetchQuote(AccountKey key) {
        return primaryEnabled ? primary.fetchQuote(key) : fallback.fetchQuote(key);
    }
}
