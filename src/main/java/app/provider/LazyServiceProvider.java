/*
 * Provider that returns one of four objects from a CoreServicesModule on each get; the kind picks
 * which: 0 master, 1 cache, 2 dispatchKeeper, any other actionDispatcher. The field is read and
 * cast at call time, not at construction, and passed through Hooks.checkProvided before it is
 * returned.
 */
package app.provider;

import app.cache.CacheStore;

import core.CoreService;

import app.dispatch13.ActionDispatcher;

import javax.inject.Provider;

import modules.CoreServicesModule;

import hooks.Hooks;

public final class LazyServiceProvider implements Provider<Object> {

    public final int kind;
    public final CoreServicesModule holder;

    public LazyServiceProvider(CoreServicesModule module, int kind) {
        this.kind = kind;
        this.holder = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                CoreService master = (CoreService) this.holder.master;
                // The cast runs on every call, so a field of another type fails with
                // ClassCastException here, not when the provider is built.
                Hooks.checkProvided(master);
                return master;
            case 1:
                CacheStore cache = (CacheStore) this.holder.cache;
                Hooks.checkProvided(cache);
                return cache;
            case 2:
                ActionDispatcher dispatchKeeper = (ActionDispatcher) this.holder.dispatchKeeper;
                Hooks.checkProvided(dispatchKeeper);
                return dispatchKeeper;
            default:
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.holder.actionDispatcher;
                Hooks.checkProvided(actionDispatcher);
                return actionDispatcher;
        }
    }
}
