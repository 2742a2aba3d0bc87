/*
 * Keeps one static ProviderFactory, built with 16, shared through this class.
 */
package app.filter;

import app.dispatch5.ProviderFactory;

public abstract class CacheHolder {
    public static final ProviderFactory cache = new ProviderFactory(16);
}
