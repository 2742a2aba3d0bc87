package quotes;

/**
 * What a fare quote covers.
 */
public enum QuoteScope {
    STOPS,
}
