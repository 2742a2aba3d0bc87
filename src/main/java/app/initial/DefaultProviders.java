package app.initial;

import app.dispatch5.Providers;

/**
 * The default stores that the root graph's dispatcher and socket are built on: the dispatcher's
 * token cache and the socket's chat index, a new one on each get().
 */
public final class DefaultProviders {
    public static final s50.f_2 DISPATCHER = Providers.tokenCacheProvider;

    public static final s50.f_2 SOCKET = Providers.chatIndexProvider;

    private DefaultProviders() {
    }
}
