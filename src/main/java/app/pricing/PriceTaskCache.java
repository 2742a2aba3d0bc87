package app.pricing;

/**
 * Holds the provider of the fixed-price fares loader, which is made only when fares are first
 * asked for.
 */
public final class PriceTaskCache {
    public final Object loaderProvider;

    public PriceTaskCache(Object loaderProvider) {
        this.loaderProvider = loaderProvider;
    }
}
