package app.sync;

import app.navigation2.NavigationState;

import inject.ProviderLazy;

import links.LinkHandler;

import s50.f_2;

/**
 * Builds the sync use case's state on each get(): the link handler that the sync factory makes,
 * and a router that hands out the tracker's places loader when first asked.
 */
public final class SyncUseCaseFactory implements s50.c_2 {
    public final f_2 cacheRepository;
    public final f_2 tracker;
    public final f_2 clock;
    public final f_2 retryPolicy;
    public final f_2 sync;
    public final f_2 screens;

    public SyncUseCaseFactory(f_2 cacheRepository, f_2 tracker, f_2 clock, f_2 retryPolicy, f_2 sync, f_2 screens) {
        this.cacheRepository = cacheRepository;
        this.tracker = tracker;
        this.clock = clock;
        this.retryPolicy = retryPolicy;
        this.sync = sync;
        this.screens = screens;
    }

    @Override
    public Object get() {
        f_2 router = this.tracker;
        ProviderLazy routerDelegate = router::get;
        return new NavigationState((LinkHandler) this.sync.get(), routerDelegate, null);
    }
}
