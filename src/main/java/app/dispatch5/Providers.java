/*
 * Holds one ProviderFactory per store index 0 to 11 in static fields, plus upper-case aliases that
 * point at those same objects.
 */
package app.dispatch5;

public abstract class Providers {

    /** The provider, made to build its instance once and hand that one out after. */
    public static s50.f_2 memoize(s50.f_2 provider) {
        return s50.b_2.b(provider);
    }

    /**
     * Each factory holds only its index, so one shared instance per index serves every caller.
     */
    public static final ProviderFactory addressCacheProvider;

    public static final ProviderFactory chatCacheProvider;

    public static final ProviderFactory chatIndexProvider;

    public static final ProviderFactory contactCacheProvider;

    public static final ProviderFactory historyProvider;

    public static final ProviderFactory messageCacheProvider;

    public static final ProviderFactory pendingMapProvider;

    public static final ProviderFactory queueProvider;

    public static final ProviderFactory sortedStoreProvider;

    public static final ProviderFactory storeStateProvider;

    public static final ProviderFactory tagCacheProvider;

    public static final ProviderFactory tokenCacheProvider;

    static {
        // The static block must stay above the alias fields. Static initializers run in textual
        // order, so an alias declared before the block would read null.
        pendingMapProvider = new ProviderFactory(0);
        storeStateProvider = new ProviderFactory(1);
        chatIndexProvider = new ProviderFactory(2);
        tagCacheProvider = new ProviderFactory(3);
        addressCacheProvider = new ProviderFactory(4);
        chatCacheProvider = new ProviderFactory(5);
        contactCacheProvider = new ProviderFactory(6);
        sortedStoreProvider = new ProviderFactory(7);
        tokenCacheProvider = new ProviderFactory(8);
        // Index 9 builds an ItemIndex, 10 an ItemStore and 11 a TagIndex.
        messageCacheProvider = new ProviderFactory(9);
        queueProvider = new ProviderFactory(10);
        historyProvider = new ProviderFactory(11);
    }

    // The stores' defaults under the names the app component gives them, each the factory of the
    // store that its StoreFactory kind takes.
    public static final ProviderFactory CONTEXT = chatCacheProvider;

    /**
     * DISPATCHER builds a TokenCache, SETTINGS a ContactCache, STORAGE a TagCache, SESSION a
     * PendingMap, USER a TagIndex and TOKEN an AddressCache.
     */
    public static final ProviderFactory DISPATCHER = tokenCacheProvider;

    public static final ProviderFactory SETTINGS = contactCacheProvider;

    public static final ProviderFactory STORAGE = tagCacheProvider;

    public static final ProviderFactory SESSION = pendingMapProvider;

    public static final ProviderFactory USER = historyProvider;

    public static final ProviderFactory TOKEN = addressCacheProvider;

    /**
     * NETWORK builds an ItemIndex, REPOSITORY an ItemStore, REQUEST a StoreState, MONITOR a
     * SortedStore and WORKER a ChatIndex.
     */
    public static final ProviderFactory NETWORK = messageCacheProvider;

    public static final ProviderFactory REPOSITORY = queueProvider;

    public static final ProviderFactory REQUEST = storeStateProvider;

    public static final ProviderFactory MONITOR = sortedStoreProvider;

    public static final ProviderFactory WORKER = chatIndexProvider;
}
