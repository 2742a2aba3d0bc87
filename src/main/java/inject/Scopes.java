package inject;

import dagger.internal.Provider;

/** The scopes a binding can live in: a cached one is made once and kept. */
public final class Scopes {
    private Scopes() {
    }

    /** provider, asked once and its instance kept (Dagger's double check). */
    public static CachedProvider cached(Provider<?> provider) {
        return CachedProvider.of(provider);
    }
}
